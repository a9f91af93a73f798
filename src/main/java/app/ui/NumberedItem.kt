/*
 * Draws one cell of a month calendar grid. The cell's index is turned into a day number, and
 * positions outside the month stay blank. The cell matching the selected day, month and year is
 * passed to thenIf with a circular selection background and uses the selected text colour.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.font.AppFontFamily
import app.util.textSize
import app.util.thenIf

@Composable
fun NumberedItem(
    index: Int,
    firstDayOffset: Int,
    daysInMonth: Int,
    selectedDay: Int,
    selectedMonth: Int,
    selectedYear: Int,
    selectionColor: Color,
    onDayClick: (Int, Int, Int) -> Unit,
    monthState: MutableIntState,
    yearState: MutableIntState,
    selectedTextColor: Color,
    textColor: Color,
) {
    // Cells before the first of the month get zero or negative numbers. With firstDayOffset 3,
    // indexes 0–2 map to −2..0 and index 3 maps to day 1. With daysInMonth 30, index 33 gives 31,
    // which is also left blank.
    val day = index - firstDayOffset + 1
    val isDay = day in 1..daysInMonth
    // The two shared states are read here, during composition, so the cell recomposes when the
    // shown month or year changes. The highlight therefore appears only while the selected date's
    // month and year are on screen.
    val isSelected = selectedDay == day &&
        selectedMonth == monthState.intValue &&
        selectedYear == yearState.intValue
    Box(
        modifier = Modifier
            .size(32.dp)
            .thenIf(isSelected) { background(selectionColor, CircleShape) }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    onDayClick(day, monthState.intValue, yearState.intValue)
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        if (isDay) {
            Text(
                text = day.toString(),
                color = if (isSelected) selectedTextColor else textColor,
                fontSize = textSize(14),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily
            )
        }
    }
}
