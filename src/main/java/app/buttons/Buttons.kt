package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The outlined second action (app.ui.components.SecondaryButton) under the name the QR screens call it by. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.components.SecondaryButton(text = text, onClick = onClick, modifier = modifier)
