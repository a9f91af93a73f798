/*
 * Adds a two-entry seat legend to a lazy list. The public extension picks each entry's label and
 * fill colour. The private composable draws one entry as a 16dp swatch beside a 12sp label.
 */
package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.genesis.asop.R

/**
 * The legend above the seat schema: a free seat in the surface colour, a taken one in grey. Each
 * entry is a small seat swatch and its label.
 */
fun LazyListScope.seatLegendItems(textColor: Color, surfaceColor: Color) {
    item { SeatLegendItem(stringResource(R.string.available), surfaceColor, textColor) }
    // Taken seats always use the theme's divider colour, whatever colours the caller passes; only
    // textColor is shared by both entries.
    item { SeatLegendItem(stringResource(R.string.not_available), theme.AppColors.divider, textColor) }
}

@Composable
private fun SeatLegendItem(label: String, seatColor: Color, textColor: Color) {
    // The 16dp end padding keeps this entry apart from whatever is placed after it in the list.
    Row(
        modifier = Modifier.padding(end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fill and border use the same 4dp rounded shape, so the outline follows the swatch's
        // corners.
        Box(
            Modifier
                .size(16.dp)
                .background(seatColor, RoundedCornerShape(4.dp))
                .border(1.dp, theme.AppColors.border, RoundedCornerShape(4.dp))
        )
        // The label takes the caller's text colour, so it stays readable on the caller's
        // background.
        Text(text = label, color = textColor, fontSize = 12.sp)
    }
}
