@file:Suppress("ClassName", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout's RowKt under its R8 name. */
object v0_2 {
    /** The measure policy the inlined `Row(horizontalArrangement, verticalAlignment)` builds. */
    @JvmStatic
    fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { androidx.compose.foundation.layout.rowMeasurePolicy(horizontal, vertical) }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, changed)
    }
}
