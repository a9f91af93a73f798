package app.ui

import androidx.compose.runtime.Composer
import java.util.Date

/**
 * The restart lambda of [DatePickerDialog]: composes it again with the same arguments and the
 * original flags, the changed flags marked as forced (bit 0).
 */
class DatePickerDialogRestart(
    private val date: Date?,
    private val onDateSelected: (Int, Int, Int) -> Unit,
    private val onDismiss: () -> Unit,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val selectedContainerColor: Long,
    private val todayContainerColor: Long,
    private val disabledContainerColor: Long,
    private val disabledTextColor: Long,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        DatePickerDialog(
            date, onDateSelected, onDismiss, backgroundColor, contentColor, selectedContainerColor, todayContainerColor,
            disabledContainerColor, disabledTextColor, composer, b3.c_2.K(flags or 1),
        )
    }
}
