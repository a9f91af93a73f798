package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.PrimaryButton

/** The screen's main action at its foot (app.ui.components.PrimaryButton). */
@Composable
fun ActionLink(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    PrimaryButton(text = text, onClick = onClick, modifier = modifier)
