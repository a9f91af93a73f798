/*
 * Draws a fixed NFC icon inside a 40 dp circular icon button that calls onClick. The circle is
 * filled with tint when one is given, otherwise with the theme surface colour, while the icon
 * itself is always drawn in the theme text colour.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppTheme
import uz.genesis.asop.R

@Composable
@JvmName("ClickableIcon")
fun ClickableIcon(
    onClick: () -> Unit,
    modifier: Modifier,
    tint: Color? = null
) {
    val colors = LocalAppTheme.current.colors
    // clip comes before background, so the fill is cut to the circle and not drawn as a square.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .clip(CircleShape)
            .background(tint ?: colors.surface)
            .size(40.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_nfc_feature),
            contentDescription = null,
            tint = colors.textPrimary
        )
    }
}
