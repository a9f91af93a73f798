package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Compose UI's composition locals under the names the files read them by. */
object CompositionLocals {
    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity
}
