package layoutkit

// Compose foundation-layout under the names the navigation sheet (app.di.AddVisaCardBlock) uses.
// Dp values are Floats.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias StackScope = androidx.compose.foundation.layout.ColumnScope

object Arrangements {
    /** A column's arrangement from its start: `Arrangement.Top`. */
    @JvmField val start: Arrangement.Vertical = Arrangement.Top
}

/** The measure policy the inlined `Column` builds. */
object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layout.ColumnPolicies.columnMeasurePolicy(vertical, horizontal, composer, changed)
}

object InsetPaddings {
    /** `systemBarsPadding()`. */
    @JvmStatic
    fun applySystemInsets(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}

object Spacers {
    /** `Spacer(modifier)`. */
    @JvmStatic
    fun space(modifier: Modifier, composer: Composer, changed: Int) = layout.LayoutHelpers.spacer(composer, modifier)
}
