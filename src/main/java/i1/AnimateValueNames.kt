@file:Suppress("ClassName", "UNCHECKED_CAST")

package i1

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

// androidx.compose.animation.core under its R8 names, as navBar animates its indicator.

/** The animation core's converters: `k` is Int's. */
object c_2 {
    @JvmField
    val k: TwoWayConverter<Int, AnimationVector1D> = Int.VectorConverter
}

/** The animate-as-state functions: `c` animates a value (animateValueAsState); the field `c` is its default spring. */
object e_2 {
    @JvmField
    val c: AnimationSpec<Int> = spring()

    /** animateValueAsState(target, converter, spec, threshold, label) with the composer passed in. */
    @JvmStatic
    fun c(
        target: Int, converter: TwoWayConverter<Int, AnimationVector1D>, spec: AnimationSpec<Int>, threshold: Int?,
        label: String, composer: Composer, changed: Int, defaults: Int,
    ): State<Int> {
        val animate: @Composable () -> State<Int> = {
            animateValueAsState(target, converter, spec, threshold, label)
        }
        return (animate as (Composer, Int) -> State<Int>).invoke(composer, 0)
    }
}
