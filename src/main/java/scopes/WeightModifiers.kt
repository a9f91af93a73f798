package scopes

import androidx.compose.ui.Modifier

/** The scope functions of Column and Row as their inlined forms build them. */
object WeightModifiers {
    /** `weight(weight, fill)` on [modifier]. */
    @JvmStatic
    fun weight(weight: Float, fill: Boolean, modifier: Modifier): Modifier =
        modifier.then(layout.LayoutWeightElement(weight, fill))
}
