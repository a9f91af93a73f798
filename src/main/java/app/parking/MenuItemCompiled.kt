@file:Suppress("UNCHECKED_CAST")

package app.parking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * MenuItem in its compiled form, as the ticket menu calls it: the composer, the changed flags and
 * the default mask (bit 2 set: the modifier takes its default).
 */
fun MenuItem(icon: Painter, text: String, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        MenuItem(icon, text, if (defaults and 4 != 0 || modifier == null) Modifier else modifier, onClick)
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
