/*
 * Draws the app's two text buttons on material3: a filled one coloured by the theme's
 * primaryButtonColors, and an outlined one whose border and label take the theme's primary colour.
 * Both use a 12dp rounded shape and the caller's padding and text size. Each lays out the same
 * row: an optional icon, a 6dp gap, then a semibold label in AppFontFamily.
 */
package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppTheme
import theme.AppFontFamily

/** The theme's filled button with an optional leading icon, its own padding and text size. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = LocalAppTheme.current.colors.primaryButtonColors,
        contentPadding = contentPadding,
    ) {
        // The spacer is added only together with the icon, so a button without an icon starts its
        // label with no leading gap.
        if (icon != null) {
            icon()
            Spacer(modifier = Modifier.width(6.dp))
        }
        // With the default TextUnit.Unspecified size, the label takes its size from the current
        // text style.
        Text(text = text, fontSize = fontSize, fontWeight = FontWeight.SemiBold, fontFamily = AppFontFamily)
    }
}

/** The theme's outlined button with an optional leading icon, its own padding and text size. */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    // The theme colours are read once. Primary feeds both the 1dp border and the content colour,
    // so the outline and the label always match.
    val colors = LocalAppTheme.current.colors
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, colors.primary),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.primary),
        contentPadding = contentPadding,
    ) {
        if (icon != null) {
            icon()
            Spacer(modifier = Modifier.width(6.dp))
        }
        Text(text = text, fontSize = fontSize, fontWeight = FontWeight.SemiBold, fontFamily = AppFontFamily)
    }
}
