package app.weights

import androidx.compose.ui.Modifier

object WeightModifiers {
    /** `modifier.weight(weight, fill)` in a row or column. */
    @JvmStatic
    fun weighted(weight: Float, fill: Boolean, modifier: Modifier): Modifier =
        modifier.then(layout.LayoutWeightElement(weight, fill))
}
