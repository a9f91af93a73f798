/*
 * Draws a full-width clickable row with a label on the left and an icon on the right, both colored
 * from LocalColors.
 */
package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.LocalColors
import typography.AppFontFamily
import z3.b_2
import c5.Q

@Composable
fun IconTextButton(text: String, icon: b_2, onClick: () -> Unit) {
    val colors = LocalColors.current.colors
    // The padding comes after clickable, so the whole padded row, not just the label, takes
    // clicks.
    Row(
        verticalAlignment = Alignment.Q,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 24.dp, vertical = 18.dp)
    ) {
        // weight(1f) gives the label all the width left after the 24dp icon, and the end padding
        // keeps a 24dp gap, so long text wraps instead of pushing the icon off.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(end = 24.dp),
            color = colors.textColor,
            fontSize = scaledSp(14),
            fontWeight = FontWeight.Q,
            fontFamily = AppFontFamily,
        )
        // The icon has no content description, so accessibility services read only the label.
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = colors.iconColor)
    }
}
