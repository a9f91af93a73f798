@file:Suppress("ClassName")

package x2

import androidx.compose.material3.DatePickerState

/** Material 3's DatePickerState under its R8 name. */
typealias m1_2 = DatePickerState

/** `selectedDateMillis`. */
fun DatePickerState.b(): Long? = selectedDateMillis
