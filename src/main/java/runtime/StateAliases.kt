package runtime

// Compose runtime state types under the names the lambdas cast to.
typealias MutableIntState = androidx.compose.runtime.MutableIntState
typealias State = androidx.compose.runtime.State<Any?>

/** `State.value` as the decompiled lambdas read it. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** `MutableIntState.intValue = value`. */
fun androidx.compose.runtime.MutableIntState.setIntValue(value: Int) {
    intValue = value
}
