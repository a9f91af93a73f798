package app.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit
import app.common.ContextExtensionsNames

/** Text sizes that the user's font scale leaves as they are (`value.nonScaledSp()`). */
object ScaledSizes {
    @JvmStatic
    fun sp(composer: Composer, value: Int): TextUnit = ContextExtensionsNames.fixedSp(composer, value)
}

/** `painterResource(id)`. */
object PainterResources {
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter = hc.n4_2.a(id, changed, composer)
}
