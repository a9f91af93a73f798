/*
 * Draws a car registration plate as a fixed-height rounded row: the first two characters of the
 * number, a vertical divider, the rest of the number passed through Formatters.formatCarNumber,
 * and a small flag with a "UZ" label at the right end. Both text pieces are remembered with
 * carNumber as the key, so they are rebuilt only when the number string changes.
 */
package app.parking

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.AppTheme
import app.fonts.AppFonts
import app.hybrid.Formatters
import uz.genesis.asop.R

/**
 * Corner sizes are percentages of the shape's size: the outer background uses 8 and the inset
 * border uses 6.
 */
val plateShape = RoundedCornerShape(8)
val plateBorderShape = RoundedCornerShape(6)

@Composable
fun showPlate(carNumber: String, modifier: Modifier = Modifier) {
    // the first two characters are the region code, the rest is the formatted number
    val number = remember(carNumber) {
        // With two or fewer characters the left text is empty, and drop(2) below then gives the
        // formatter an empty string, so a two-character number shows neither part.
        if (carNumber.length > 2) {
            carNumber.substring(0, 2)
        } else ""
    }
    val region = remember(carNumber) { Formatters.formatCarNumber(carNumber.drop(2)) }
    // Modifier order matters here: the background fills the whole plate, the 2 dp padding insets
    // the border from its edge, and the later 6 dp horizontal padding keeps the texts off the
    // border.
    Row(
        modifier = modifier.widthIn(min = 140.dp).height(36.dp)
            .background(AppTheme.colors.background, plateShape)
            .padding(2.dp)
            .border(1.dp, AppTheme.colors.outline, plateBorderShape)
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(number, color = AppTheme.colors.text.primary, fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.main, style = AppTheme.typography.body)
        VerticalDivider(Modifier.padding(horizontal = 6.dp), color = AppTheme.colors.outline)
        Text(region, color = AppTheme.colors.text.primary, fontWeight = FontWeight.Black,
            fontFamily = AppFonts.main, textAlign = TextAlign.Center, maxLines = 1,
            style = AppTheme.typography.title)
        Column(Modifier.padding(start = 6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(R.drawable.ic_uzb_flag), contentDescription = null,
                modifier = Modifier.size(12.dp))
            Text("UZ", color = AppTheme.colors.text.secondary, fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.main, style = AppTheme.typography.label)
        }
    }
}
