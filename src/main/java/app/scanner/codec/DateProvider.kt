package app.scanner.codec

import androidx.compose.material3.DatePickerState

/** Material 3's date picker state. */
typealias DateProvider = DatePickerState

/** Selects the day of [millis] (UTC midnight of a day). */
fun DatePickerState.setSelectedDate(millis: Long?) {
    selectedDateMillis = millis
}

/** Shows the month of [millis]. */
fun DatePickerState.setDisplayedDate(millis: Long) {
    displayedMonthMillis = millis
}
