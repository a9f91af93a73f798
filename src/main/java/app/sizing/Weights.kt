@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sizing

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** `Modifier.weight(weight)` inside a Row or Column, as the inlined scope builds it (fill = true). */
object Weights {
    @JvmStatic
    fun fill(modifier: Modifier, weight: Float): Modifier = modifier.then(LayoutWeightElement(weight, true))
}
