/*
 * Draws a full-width row, 56 dp tall with an 8 dp side inset. It holds a back icon button that
 * calls onBackClick, followed by the title in the app font at 18 scaled sp and semibold. Both the
 * icon and the title use the theme's primary text colour.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppTheme
import app.ui.dimens.scaledSp
import app.ui.fonts.AppFontFamily
import uz.genesis.asop.R

/** A screen's top bar: a back button and the [title]. */
@Composable
fun TopBarWithBack(title: String, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // The theme is read once, so the icon tint and the title colour come from the same current
    // theme.
    val colors = LocalAppTheme.current.colors
    // The caller's modifier comes first, so the full width, height and padding are applied after
    // whatever it already sets.
    Row(
        modifier = modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackClick) {
            Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null, tint = colors.textPrimary)
        }
        Text(
            text = title,
            color = colors.textPrimary,
            fontSize = scaledSp(18),
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily,
        )
    }
}
