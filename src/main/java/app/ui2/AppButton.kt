package app.ui2

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.LocalAppTheme
import app.ui.components.PrimaryButton

/** The app's filled action button (app.ui.components.PrimaryButton) under the name these screens use. */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = LocalAppTheme.current.colors.primaryButtonColors,
) = PrimaryButton(text = text, onClick = onClick, modifier = modifier, enabled = enabled, colors = colors)
