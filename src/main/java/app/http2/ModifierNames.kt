@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.http2

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

/** The empty `Modifier` (the companion) as the screens name it. */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}

object ModifierMaterializer {
    /** `Composer.materialize(modifier)`, as the inlined `Layout` calls it. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
