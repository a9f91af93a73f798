/*
 * Adapts untyped one-argument function objects into draw modifiers: each method casts the block to
 * the receiver lambda the modifier needs and chains that modifier onto the one passed in.
 */
@file:Suppress("ClassName")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draw modifiers under the R8 name the decompiled files call. */
object a_2 {
    /** `drawBehind(onDraw)`. */
    @JvmStatic
    fun a(modifier: Modifier, onDraw: Function1<*, *>): Modifier {
        // Type arguments are erased, so a block built for another receiver type passes this cast
        // and fails only when drawing invokes it.
        @Suppress("UNCHECKED_CAST")
        val block = onDraw as DrawScope.() -> Unit
        return modifier.drawBehind(block)
    }

    /** `drawWithCache(onBuildDrawCache)`. */
    @JvmStatic
    fun b(modifier: Modifier, onBuildDrawCache: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = onBuildDrawCache as CacheDrawScope.() -> DrawResult
        return modifier.drawWithCache(block)
    }
}
