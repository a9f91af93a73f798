package material

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal

/** Material's colour local, as the inlined screens consume it. */
object ColorSchemes {
    @JvmField
    val localColors: ProvidableCompositionLocal<Colors> = app.ui5.ColorSchemeLocal.local
}
