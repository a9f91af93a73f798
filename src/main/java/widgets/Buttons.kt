package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The design-system buttons (app.ui.components') under the package the QR payment details name.

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.components.PrimaryButton(text = text, onClick = onClick, modifier = modifier)

@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.components.SecondaryButton(text = text, onClick = onClick, modifier = modifier)
