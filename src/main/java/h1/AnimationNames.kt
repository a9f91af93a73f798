@file:Suppress("ClassName")

package h1

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Compose animation under the names the decompiled files use. */
typealias o_2 = AnimatedContentScope
typealias d1_2 = EnterTransition
typealias e1_2 = ExitTransition

/** EnterExitTransitionKt under its R8 name; `mask` is the default-argument mask. */
object x0_2 {
    /** `fadeIn(animationSpec)`. */
    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    /** `fadeOut(animationSpec)`. */
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)
}
