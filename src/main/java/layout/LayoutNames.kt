@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package layout

// Compose foundation-layout under the names the decompiled files use. Dp values are Floats.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** The fill modifiers (`fillMaxWidth()` and the like) as the files type them. */
typealias FillElement = Modifier

typealias ColumnContentScope = ColumnScope
typealias RowContentScope = RowScope
typealias InsetPadding = PaddingValues

/** `Modifier.weight(weight, fill)` of a Row or Column. */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier =
    androidx.compose.foundation.layout.LayoutWeightElement(weight, fill)

/** `PaddingValues(start, top, end, bottom)`. */
fun FixedPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

object Arrangements {
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start

    /** Top and Start under the names the ad screen (column, header row) and CarDetailScreen use (app.compose4.Arrangement). */
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** The measure policy the inlined `Column` builds. */
object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { androidx.compose.foundation.layout.columnMeasurePolicy(vertical, horizontal) }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, changed)
    }

    /** [columnMeasurePolicy] under the names of app.layout.ColumnPolicies and app.compose4.ColumnLayout. */
    @JvmStatic
    fun column(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int) =
        columnMeasurePolicy(vertical, horizontal, composer, changed)

    @JvmStatic
    fun measurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int) =
        columnMeasurePolicy(vertical, horizontal, composer, changed)
}

/** The measure policy the inlined `Row` builds. */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { androidx.compose.foundation.layout.rowMeasurePolicy(horizontal, vertical) }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, changed)
    }

    /** [rowMeasurePolicy] under the names of app.layout.RowPolicies and app.compose4.RowLayout. */
    @JvmStatic
    fun row(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int) =
        rowMeasurePolicy(horizontal, vertical, composer, changed)

    @JvmStatic
    fun measurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int) =
        rowMeasurePolicy(horizontal, vertical, composer, changed)
}

object LayoutHelpers {
    /** The insets of a screen that draws under no system bar. */
    @JvmField
    val emptyInsets: WindowInsets = WindowInsets(0, 0, 0, 0)

    /** `systemBarsPadding()`. */
    @JvmStatic
    fun insetsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** `Spacer(modifier)`. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [spacer] under the name the ad screen calls it by. */
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) = spacer(composer, modifier)
}
