package app.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppTheme
import app.ui.dimens.scaledSp
import app.ui.fonts.AppFontFamily

/**
 * The filled main action of a screen (as app.ui.components.PrimaryButton: the theme's primary
 * button colours, 12 dp corners) with the padding of its text as the caller gives it.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = LocalAppTheme.current.colors.primaryButtonColors,
        contentPadding = contentPadding,
    ) {
        Text(text = text, fontSize = scaledSp(16), fontWeight = FontWeight.SemiBold, fontFamily = AppFontFamily)
    }
}
