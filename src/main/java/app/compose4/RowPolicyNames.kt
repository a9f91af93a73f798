@file:Suppress("ClassName")

package app.compose4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout's RowKt under its R8 name. */
object v0_2 {
    /** The measure policy the inlined `Row(horizontalArrangement, verticalAlignment)` builds. */
    @JvmStatic
    fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        layout.RowPolicies.rowMeasurePolicy(horizontal, vertical, composer, changed)
}
