@file:Suppress("ClassName")

package o4

import androidx.compose.runtime.MutableFloatState

/** Holds the float state [a] that the collector sets from each value. */
class i2_2(@JvmField val a: MutableFloatState)
