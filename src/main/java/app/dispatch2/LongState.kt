package app.dispatch2

/**
 * A countdown to a deadline (epoch milliseconds), as the bus-ticket view model keeps it for the SMS
 * code: the code may be requested again once it has run out.
 */
class LongState(private var deadline: Long) {

    fun setDeadline(deadline: Long) {
        this.deadline = deadline
    }

    /** Whole seconds left until the deadline; 0 once it has passed. */
    fun currentValue(): Long = maxOf(0L, (deadline - System.currentTimeMillis()) / 1000)
}
