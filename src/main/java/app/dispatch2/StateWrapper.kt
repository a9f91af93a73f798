/*
 * Wraps a StateValue so that two wrappers are equal, and hash alike, when their values are equal.
 */
package app.dispatch2

class StateWrapper(val value: StateValue) {
    override fun equals(other: Any?): Boolean {
        if (other !is StateWrapper) return false

        val otherValue = other.value

        return value == otherValue
    }

    override fun hashCode(): Int {
        return 31 * value.hashCode()
    }
}
