/*
 * Defines the app's gradient heading text: one shared linear brush over three theme colors,
 * applied through a composable with preset size, weight and line height.
 */
package app.parking

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.theme.GradientEnd
import app.theme.GradientMiddle
import app.theme.GradientStart
import app.util.spOf

val gradientBrush = Brush.linearGradient(listOf(GradientStart, GradientMiddle, GradientEnd))

@Composable
fun ThemedText(text: String, modifier: Modifier = Modifier, fontSize: TextUnit = spOf(20), fontWeight: FontWeight = FontWeight.SemiBold, lineHeight: TextUnit = spOf(28)) {
    // The brush is set on the style instead of a solid color, so the glyphs are painted with the
    // gradient on top of titleMedium.
    Text(text, modifier, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight, style = MaterialTheme.typography.titleMedium.copy(brush = gradientBrush))
}
