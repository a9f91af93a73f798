package runtime

import androidx.compose.runtime.MutableIntState

/** Compose state types under the names the merged callbacks use. */
typealias ReadableState = androidx.compose.runtime.State<Any?>
typealias WritableState = androidx.compose.runtime.MutableState<Any?>
typealias IntCell = MutableIntState

fun MutableIntState.getInt(): Int = intValue

fun MutableIntState.setInt(value: Int) {
    intValue = value
}
