@file:Suppress("ClassName")

package l5

import androidx.compose.ui.unit.Density

/** Compose UI units under the R8 names the decompiled files use. */
typealias c_2 = Density

/** `Density.density`. */
fun Density.b(): Float = density
