package app.ui2

/** Collection preconditions. */
object oi_2 {
    /** Returns value, or throws when it is negative; name names it in the message. */
    @JvmStatic
    fun b(value: Int, name: String): Int {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }
}
