package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's filled action button (app.ui2.AppButton). */
@Composable
fun AppButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    app.ui2.AppButton(text = text, onClick = onClick, modifier = modifier, enabled = enabled)
