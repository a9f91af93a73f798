@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")


package layout

// Box, Spacer and insets of foundation-layout as the face-pay and sheet bodies call them.

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope

object InsetModifiers {
    /** `systemBarsPadding()`. */
    @JvmStatic
    fun systemBarsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    /** `Spacer(modifier)`. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = LayoutBasics.spacer(modifier, composer, 0)
}

object LayoutBasics {
    /** The measure policy the inlined `Box(contentAlignment, propagateMinConstraints)` builds. */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** `Spacer(modifier)`. */
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** The column scope's `Modifier.align(alignment)`, called on the scope with the modifier. */
fun ColumnScope.align(alignment: Alignment.Horizontal, modifier: Modifier): Modifier = with(this) { modifier.align(alignment) }
