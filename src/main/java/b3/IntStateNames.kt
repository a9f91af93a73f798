package b3

import androidx.compose.runtime.MutableIntState

/** Sets the state's value (`intValue = value`), under its R8 name. */
fun MutableIntState.i(value: Int) {
    intValue = value
}
