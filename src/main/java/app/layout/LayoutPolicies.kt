package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** `columnMeasurePolicy(vertical, horizontal)`, remembered, as the inlined `Column` builds it. */
object ColumnPolicies {
    @JvmStatic
    fun column(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layout.ColumnPolicies.columnMeasurePolicy(vertical, horizontal, composer, changed)
}

/** `rowMeasurePolicy(horizontal, vertical)`, remembered, as the inlined `Row` builds it. */
object RowPolicies {
    @JvmStatic
    fun row(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        layout.RowPolicies.rowMeasurePolicy(horizontal, vertical, composer, changed)
}

/** A spacer, and the insets of a screen that draws under no system bar. */
object LayoutHelpers {
    @JvmField
    val emptyInsets: WindowInsets = WindowInsets(0, 0, 0, 0)

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = layout.LayoutHelpers.spacer(composer, modifier)
}
