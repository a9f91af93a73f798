/*
 * Exposes Compose's LocalDensity as a static field; reading it in composition yields the Density.
 */
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object PlatformLocals {
    @JvmField val DENSITY: ProvidableCompositionLocal<Density> = LocalDensity
}
