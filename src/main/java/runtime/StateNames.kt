/*
 * Getter and setter extensions that read and write a MutableIntState's intValue.
 */
package runtime

import androidx.compose.runtime.MutableIntState

fun MutableIntState.getInt(): Int = intValue

fun MutableIntState.setInt(value: Int) {
    intValue = value
}
