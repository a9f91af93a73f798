package app.cards5

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

/** The birth date picker's selectable days: today and the days before it (a birth date is never in the future). */
@OptIn(ExperimentalMaterial3Api::class)
class DateProvider : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean = utcTimeMillis <= System.currentTimeMillis()
}
