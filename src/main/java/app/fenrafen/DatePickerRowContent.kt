/*
 * Adds day items to a lazy list, where item n shows the start date plus n days. All items share
 * one Calendar and one formatter, and DateItemContent resets the Calendar for each item.
 */
package app.fenrafen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

// Endless row of days counted from the given start date
fun LazyListScope.DatePickerRowContent(
    calendar: Calendar,
    dayOfMonth: Int,
    month: Int,
    year: Int,
    selectedDay: Int,
    selectedMonth: Int,
    selectedYear: Int,
    selectedColor: Color,
    otherColor: Color,
    dateFormat: SimpleDateFormat,
    onDateClick: (Date) -> Unit
) {
    // Int.MAX_VALUE makes the row practically endless; a lazy list composes only the items in
    // view, so the large count creates no items up front.
    items(Int.MAX_VALUE) { index ->
        DateItemContent(
            index,
            selectedDay,
            selectedMonth,
            selectedYear,
            selectedColor,
            otherColor,
            calendar,
            dayOfMonth,
            month,
            year,
            dateFormat,
            onDateClick
        )
    }
}
