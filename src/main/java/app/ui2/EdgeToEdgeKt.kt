/*
 * setupEdgeToEdge picks one of three wrappers around controller.a by SDK level. It then forwards
 * them and every other argument to applyEdgeToEdge, which uses none of them and only suspends, so
 * neither function ever returns normally.
 */
package app.ui2

import android.os.Build
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope

suspend fun setupEdgeToEdge(
    controller: o4.r0_2, componentActivity: l2.m1_2, initialInset: l2.i1_2, watchTag: d5.k_2,
    onApply: aj.k1_2, getInset: l2.t0_2, setInset: ml.s0_2,
    removeListener: o4.i3_2
): Nothing = applyEdgeToEdge(controller, componentActivity, initialInset, watchTag, onApply, getInset, when {
    // Branches are checked newest first. SDK 34 or higher takes the first branch, SDK 30 takes the
    // second, and anything below 24 falls to the last.
    Build.VERSION.SDK_INT >= 34 -> l2.l_2(controller.a)
    Build.VERSION.SDK_INT >= 24 -> l2.k_2(controller.a)
    else -> kf.a_2(controller.a)
}, setInset, removeListener)


suspend fun applyEdgeToEdge(
    componentActivity: o4.r0_2, barManager: l2.m1_2, initialInset: l2.i1_2,
    watchTag: d5.k_2, onApply: Function1<*, *>, getInset: Function0<*>,
    rootHolder: kf.a_2, setInset: ml.s0_2, removeListener: o4.i3_2
): Nothing = coroutineScope {
    // awaitCancellation never resumes normally, which lets the return type be Nothing; cancelling
    // the caller ends it with a CancellationException.
    awaitCancellation()
}
