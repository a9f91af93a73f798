/*
 * Draws a full-width row with a leading icon and a label, both tinted with the theme's primary
 * text colour, and a trailing element at the right edge. Callers can supply their own trailing
 * composable; otherwise a small chevron is shown.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.nonScaledSp
import theme.FontFamilies
import theme.ColorsProvider
import uz.genesis.asop.R

@Composable
fun showIconText(
    leadingIcon: Painter,
    text: String,
    modifier: Modifier,
    onClick: (@Composable () -> Unit)? = null
) {
    val colors = ColorsProvider.current.colors
    Row(
        verticalAlignment = Alignment.CenterVertically, modifier = modifier.fillMaxWidth()
    ) {
        // The icon and label share one tint, so they stay matched in both light and dark palettes.
        val tint = colors.textPrimary
        Icon(
            leadingIcon, contentDescription = null, modifier = Modifier.padding(end = 16.dp).size(24.dp), tint = tint
        )
        Text(
            text,
            color = tint,
            fontSize = nonScaledSp(16),
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.secondary
        )
        // The weighted spacer takes all leftover width, which pushes the trailing element to the
        // end of the row.
        Spacer(Modifier.weight(1f))

        // onClick is drawn as trailing content in place of the chevron. No click handler is
        // attached here; any click behaviour has to come through the caller's modifier.
        if (onClick!=null) {
            onClick()
        }else {
            Icon(
                painterResource(R.drawable.ic_chevron_right_white), contentDescription = null, modifier = Modifier.size(12.dp), tint = colors.iconSecondary
            )
        }
    }
}
