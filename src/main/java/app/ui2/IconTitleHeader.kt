/*
 * Draws a rounded card that stacks a small white icon tile, a title, a subtitle and an optional
 * caller-supplied slot in one column. Colors come from the current app theme and text sizes pass
 * through responsiveSp, so the card follows the theme and scaling active where it is composed.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.common.responsiveSp
import app.fonts.HeaderFontFamily
import app.theme.LocalAppTheme

@Composable
fun IconTitleHeader(
    icon: Painter,
    title: String,
    subTitle: String,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null
) {
    val colors = LocalAppTheme.current.colors
    // Modifier order matters: the first 20dp horizontal padding sits outside the surface
    // background as a margin, while the trailing 20dp padding applies inside it, so the card is
    // inset from its parent and its content is inset from the card.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .background(colors.surface, RoundedCornerShape(24.dp))
            .padding(20.dp)
    ) {
        // The shadow is drawn before the white fill in the same 10dp rounded shape, so only its
        // 0.5dp offset shows around the 48 by 40dp tile.
        Box(
            modifier = Modifier
                .size(width = 48.dp, height = 40.dp)
                .dropShadow(
                    RoundedCornerShape(10.dp),
                    Shadow(
                        radius = 0.1.dp,
                        color = Color(0x0C1D3D33),
                        offset = DpOffset(0.5.dp, 0.5.dp),
                    )
                )
                .background(Color.White, RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription keeps the icon out of accessibility output, and the tile's
            // contentAlignment centers the 24dp image.
            Image(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp))
        }
        Text(
            text = title,
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            color = colors.textPrimary,
            fontSize = responsiveSp(24),
            fontWeight = FontWeight.Medium,
            fontFamily = HeaderFontFamily,
        )
        Text(
            text = subTitle,
            color = colors.textSecondary,
            fontSize = responsiveSp(14),
            fontWeight = FontWeight.Normal,
            fontFamily = HeaderFontFamily,
        )
        content?.invoke()
    }
}
