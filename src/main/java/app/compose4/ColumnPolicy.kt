@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose4

// Compose foundation's column layout under the names PairMemo uses for it.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias ColumnPolicy = MeasurePolicy
typealias VerticalArrangement = Arrangement.Vertical

/** The measure policy of a column (Compose's own ColumnMeasurePolicy). */
fun ColumnPolicy(arrangement: VerticalArrangement, alignment: Alignment.Horizontal): ColumnPolicy =
    ColumnMeasurePolicy(arrangement, alignment)

object Arrangements {
    /** A column's default vertical arrangement, Arrangement.Top. */
    @JvmField val defaultVertical: VerticalArrangement = Arrangement.Top
}
