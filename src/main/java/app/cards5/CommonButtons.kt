package app.cards5

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The two buttons a trip's QR row (TripQrItemRenderer) shows, under the names it calls them by.

/** The filled button: the app's design-system PrimaryButton. */
@Composable
fun CommonButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.components.PrimaryButton(text = text, onClick = onClick, modifier = modifier)

/** The plain text button. */
@Composable
fun CommonTextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    TextButton(onClick = onClick, modifier = modifier) { Text(text) }
