@file:Suppress("UNCHECKED_CAST")

package app.cards5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AppTheme

/**
 * One seat of the bus seat map, with the Composer passed in (ContentLambda kind 7): its number on a
 * grey square when busy, the accent colour when selected, the surface colour when free. modifier
 * carries the seat's click.
 */
fun ComposableScreens.SeatItem(seatNumber: Int, modifier: Modifier, busy: Boolean, selected: Boolean, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { SeatItemContent(seatNumber, modifier, busy, selected) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun SeatItemContent(seatNumber: Int, modifier: Modifier, busy: Boolean, selected: Boolean) {
    val colors = AppTheme.colors
    val background = when {
        busy -> colors.neutral.tertiary
        selected -> colors.accent
        else -> colors.surface.primary
    }
    Box(
        modifier = modifier.size(44.dp).clip(RoundedCornerShape(8.dp)).background(background),
        contentAlignment = Alignment.Center
    ) {
        Text(seatNumber.toString(), color = if (selected) Color.White else colors.textPrimary, fontSize = 14.sp)
    }
}
