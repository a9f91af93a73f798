@file:Suppress("ClassName", "UNCHECKED_CAST")

package hc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Compose UI's PainterResources_androidKt under its R8 name, called with the Composer. */
object n4_2 {
    /** `painterResource(id)`. */
    @JvmStatic
    fun a(id: Int, changed: Int, composer: Composer): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        return (read as (Composer, Int) -> Painter)(composer, 0)
    }
}
