/*
 * Draws one weekday header cell of the calendar grid. Its label comes from daysOfWeek at the given
 * index, so the index must be within that list.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.font.AppFontFamily
import app.util.textSize

@Composable
fun SystemTitleItem(
    index: Int,
    textColor: Color,
) {
    val dayOfWeek = daysOfWeek[index]
    Box(
        modifier = Modifier.height(32.dp),
        contentAlignment = Alignment.Center
    ) {
        // Kotlin's uppercase() uses the invariant locale, not the device's. The 10dp bottom
        // padding lifts the label above the centre of the 32dp cell.
        val string = dayOfWeek.uppercase()
        Text(
            text = string,
            modifier = Modifier.padding(bottom = 10.dp),
            color = textColor,
            fontSize = textSize(13),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily
        )
    }
}
