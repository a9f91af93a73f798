@file:Suppress("ClassName")

package app.dispatch2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** Compose's MutableLongState under its R8 name (the parking card's seconds state). */
typealias l1_2 = MutableLongState

/** mutableLongStateOf(value), in the constructor form the files call. */
fun l1_2(value: Long): l1_2 = mutableLongStateOf(value)

/** longValue. */
fun MutableLongState.h(): Long = longValue
