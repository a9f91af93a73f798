@file:Suppress("UNCHECKED_CAST")

package app.parking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import app.hybrid.DateParser
import app.hybrid.DateParser.parseIsoDate
import java.math.BigDecimal
import java.util.Date

// The paid parking's details screen (ParkingScreens3.ParkingDetailsContent) calls these in its own
// forms.

/** `date.parseIsoDate(utc)`, called with the date as the first argument. */
fun DateParser.parseIsoDate(date: String?, utc: Boolean): Date? = date.parseIsoDate(utc)

/**
 * AmountBadge.showAmount with its top-right content as a composable lambda (wrapped in the badge's
 * lambda class) and a null shape or border taking the badge's own default.
 */
@Composable
fun showAmount(amount: BigDecimal, topRightIcon: @Composable () -> Unit, modifier: Modifier, shape: Shape?, border: Brush?) {
    val icon = remember(topRightIcon) { j3.d_2(topRightIcon as Any, 1653668900, true) }
    when {
        shape != null && border != null -> AmountBadge.showAmount(amount, icon, modifier, shape, border)
        shape != null -> AmountBadge.showAmount(amount, icon, modifier, shape)
        border != null -> AmountBadge.showAmount(amount, icon, modifier, border = border)
        else -> AmountBadge.showAmount(amount, icon, modifier)
    }
}
