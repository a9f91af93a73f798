package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.ui.DatePickerDialog
import java.util.Date

/** The app's date picker dialog (app.ui.DatePickerDialog) in its colours, for the tickets screen. */
@Composable
fun TicketDatePickerDialog(
    date: Date?,
    onDateSelected: (Int, Int, Int) -> Unit,
    onDismiss: () -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    selectedContainerColor: Color,
    todayContainerColor: Color,
    disabledContainerColor: Color,
    disabledTextColor: Color,
) {
    DatePickerDialog(
        date, onDateSelected, onDismiss,
        backgroundColor.value.toLong(), contentColor.value.toLong(), selectedContainerColor.value.toLong(),
        todayContainerColor.value.toLong(), disabledContainerColor.value.toLong(), disabledTextColor.value.toLong(),
        currentComposer, 0,
    )
}
