/*
 * Supplies the content of a lazy calendar grid: one header cell per entry of daysOfWeek, followed
 * by 42 day cells. Every day cell gets the same month data, colours, click handler and shared
 * month and year states. Because it is a (LazyGridScope) -> Unit, an instance can be passed
 * wherever a grid's content lambda is expected.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color

class PaymentGridContent(
    private val headerTextColor: Color,
    private val firstDayOffset: Int,
    private val daysInMonth: Int,
    private val selectedDay: Int,
    private val selectedMonth: Int,
    private val selectedYear: Int,
    private val selectionColor: Color,
    private val onDayClick: (Int, Int, Int) -> Unit,
    private val monthState: MutableIntState,
    private val yearState: MutableIntState,
    private val selectedTextColor: Color,
    private val textColor: Color,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // Weekday header row.
        lazyGridScope.items(daysOfWeek.size) { index ->
            SystemTitleItem(index, headerTextColor)
        }
        // Six weeks of day cells.
        lazyGridScope.items(6 * 7) { index ->
            NumberedItem(
                index,
                firstDayOffset,
                daysInMonth,
                selectedDay,
                selectedMonth,
                selectedYear,
                selectionColor,
                onDayClick,
                monthState,
                yearState,
                selectedTextColor,
                textColor
            )
        }
    }
}
