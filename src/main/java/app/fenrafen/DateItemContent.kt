/*
 * Renders one tappable day label for a horizontal date picker. It resets the shared Calendar to
 * the start date, moves it forward by the item's index, and compares the result with the selected
 * day, month and year to pick its colors. The Calendar is changed on every call, so the Date given
 * to onDateClick is a snapshot taken right after the shift.
 */
package app.fenrafen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppFonts
import co.AppColors
import app.common.TextStyleUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Composable
fun DateItemContent(
    index: Int,
    selectedDay: Int,
    selectedMonth: Int,
    selectedYear: Int,
    selectedColor: Color,
    otherColor: Color,
    calendar: Calendar,
    dayOfMonth: Int,
    month: Int,
    year: Int,
    dateFormat: SimpleDateFormat,
    onDateClick: (Date) -> Unit
) {
    // clear() resets the time fields to midnight as well as the date, because every item reuses
    // this Calendar. add() rolls over month and year, so a start of 30 January with index 3 gives
    // 2 February.
    val date = calendar.apply {
        clear()
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
        set(Calendar.MONTH, month)
        set(Calendar.YEAR, year)
        add(Calendar.DAY_OF_MONTH, index)
    }.time

    // These checks read the fields after the shift. Calendar.MONTH counts from zero, so
    // selectedMonth must use the same zero-based scale to match.
    val isSelected = calendar.get(Calendar.DAY_OF_MONTH) == selectedDay &&
                    calendar.get(Calendar.MONTH) == selectedMonth &&
                    calendar.get(Calendar.YEAR) == selectedYear

    // Only the selected day gets a filled background and otherColor text; all other days stay
    // transparent with the secondary color.
    val backgroundColor = if (isSelected) selectedColor else Color.Transparent
    val textColor = if (isSelected) otherColor else AppColors.Secondary

    Text(
        text = dateFormat.format(calendar.time).lowercase(),
        modifier = Modifier
            .clip(CircleShape)
            .background(backgroundColor, RectangleShape)
            .clickable(onClick = { onDateClick(date) })
            .padding(horizontal = 20.dp, vertical = 12.dp),
        color = textColor,
        fontSize = TextStyleUtils.scaledSp(18),
        fontWeight = FontWeight.Medium,
        fontFamily = AppFonts.family,
        lineHeight = TextStyleUtils.scaledSp(24)
    )
}
