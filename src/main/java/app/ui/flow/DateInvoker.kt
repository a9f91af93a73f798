package app.ui.flow

import java.util.Date

public final class DateInvoker(
    public final val function: (Date) -> Unit,
    public final val date: Date?,
    public final val classId: Int
) : () -> Unit {
    override fun invoke() {
        // Both variants hand the selected date to the callback.
        when (this.classId) {
            // Throws NullPointerException before the callback runs if date is null.
            0 -> function(date!!)
            else -> function(date!!)
        }
    }
}
