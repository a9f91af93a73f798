@file:Suppress("ObjectPropertyName", "ClassName")

package n3

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Compose UI Modifier and Alignment under the names the decompiled files use. */
typealias q_2 = Modifier
typealias f_2 = Alignment.Horizontal

/** `Modifier.then`. */
fun Modifier.v0(other: Modifier): Modifier = then(other)

/**
 * Modifier.Companion, the empty modifier. Its field [a] stands where the files read the companion
 * (`n_2.a.fillMaxWidth()`); it adds no element, as the companion does not.
 */
object n_2 : Modifier by Modifier {
    @JvmField
    val a: n_2 = this
}

/** Alignment.Companion constants, under their R8 field names. */
object c_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val z: Alignment = Alignment.Center
    @JvmField val L: Alignment = Alignment.TopEnd
    @JvmField val K: Alignment = Alignment.BottomCenter
    @JvmField val M: Alignment.Vertical = Alignment.Top
    @JvmField val Q: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Y: Alignment.Horizontal = Alignment.Start
    @JvmField val Z: Alignment.Horizontal = Alignment.CenterHorizontally
}
