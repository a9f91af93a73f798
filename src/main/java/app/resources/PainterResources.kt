/*
 * Exposes a Painter lookup by resource id as a static method, passing id, change flags and
 * composer on unchanged.
 */
package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** `painterResource(id)`, called with the Composer. */
object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = hc.n4_2.a(id, changed, composer)
}
