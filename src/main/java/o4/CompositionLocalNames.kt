@file:Suppress("ClassName")

package o4

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Density

/** Compose UI's CompositionLocals (CompositionLocalsKt) under their R8 names: `h` = LocalDensity. */
object s1_2 {
    @JvmField
    val h: ProvidableCompositionLocal<Density> = LocalDensity
}

/** InspectableValueKt: `a` = NoInspectorInfo. */
object f2_2 {
    @JvmField
    val a: (InspectorInfo) -> Unit = NoInspectorInfo
}
