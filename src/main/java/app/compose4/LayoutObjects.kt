@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose4

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// Foundation's Arrangement constants and the Box, Column and Row measure policies under the names
// the date picker's, the ad screen's and CarDetailScreen's inlined layouts use.

object Arrangement {
    @JvmField val top: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val start: RealArrangement.Horizontal = RealArrangement.Start

    /** The same two under the names the ad screen (column, header row) and CarDetailScreen use. */
    @JvmField val columnArrangement: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val rowArrangement: RealArrangement.Horizontal = RealArrangement.Start
    @JvmField val Top: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val Start: RealArrangement.Horizontal = RealArrangement.Start

    @JvmStatic
    fun spacedBy(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space.dp)
}

typealias BoxLayout = layout.BoxLayout

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(vertical: RealArrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layout.ColumnPolicies.columnMeasurePolicy(vertical, horizontal, composer, changed)
}

object RowLayout {
    @JvmStatic
    fun measurePolicy(horizontal: RealArrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        v0_2.a(horizontal, vertical, composer, changed)
}
