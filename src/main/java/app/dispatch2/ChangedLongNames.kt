package app.dispatch2

import androidx.compose.runtime.Composer

/** `changed(value)` for a Long (a packed colour), under ComposerImpl's R8 name. */
fun Composer.e(value: Long): Boolean = changed(value)

/** The state's value, called as a function (ListItemSelector's name for `intValue`). */
fun androidx.compose.runtime.MutableIntState.current(): Int = intValue

/** The state's value, called as a function (MainScreenContent's name for `intValue`). */
fun androidx.compose.runtime.MutableIntState.intValue(): Int = intValue
