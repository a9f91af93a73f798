@file:Suppress("ClassName")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Graphics-layer modifiers under the R8 name the decompiled files call. */
object a_2 {
    /** `graphicsLayer(block)`. */
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val layerBlock = block as GraphicsLayerScope.() -> Unit
        return modifier.graphicsLayer(layerBlock)
    }

    /** `graphicsLayer(alpha = alpha)`; R8 kept two constant arguments that the layer ignores. */
    @JvmStatic
    fun c(modifier: Modifier, alpha: Float, unusedFloat: Float, unusedShape: Any?, mask: Int): Modifier =
        modifier.graphicsLayer(alpha = if (mask and 4 != 0) 1f else alpha)
}
