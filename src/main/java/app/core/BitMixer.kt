@file:Suppress("UNCHECKED_CAST")

package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Two inlined layout helpers under the name the ticket and parking screens import: RowScope's
 * `weight` modifier, and `MeasureScope.layout(width, height) { … }` with its placement block as a
 * Function1.
 */
object BitMixer {
    /** `Modifier.weight(weight, fill)`: the receiver modifier last, as the inlined call passes it. */
    @JvmStatic
    fun weight(weight: Float, fill: Boolean, modifier: Modifier): Modifier =
        modifier.then(layout.LayoutWeightElement(weight, fill))

    /** `scope.layout(width, height, placementBlock = block)`. */
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, block: Function1<*, *>): MeasureResult =
        scope.layout(width, height) { (block as (Placeable.PlacementScope) -> Unit)(this) }
}
