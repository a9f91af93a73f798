package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import java.util.Date

/**
 * The tickets screen's date picker as its source calls it, with Compose colours: the compiled
 * form is [app.ui.DatePickerDialog], which takes the colours packed and the composer.
 */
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
) = app.ui.DatePickerDialog(
    date, onDateSelected, onDismiss,
    backgroundColor.value.toLong(), contentColor.value.toLong(), selectedContainerColor.value.toLong(),
    todayContainerColor.value.toLong(), disabledContainerColor.value.toLong(), disabledTextColor.value.toLong(),
    currentComposer, 0,
)
