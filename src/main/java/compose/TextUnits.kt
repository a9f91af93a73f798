@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit

/** Text sizes as packed values, as the inlined texts pass them. */
object TextUnits {
    /** `components.scaledSp(value)` (sp that ignore the font scale), packed. */
    @JvmStatic
    fun scaledSp(composer: Composer, value: Int): Long {
        val read: @Composable () -> TextUnit = { components.scaledSp(value) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> TextUnit)(composer, 0).packedValue
    }
}
