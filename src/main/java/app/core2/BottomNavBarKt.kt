/*
 * Lays out a bottom navigation bar. The current destination is read from the controller's
 * back-stack flow and passed to NavigationBarContent along with the items, theme colors,
 * monitoring callback and a selected-index holder. Two integer holders, one for the selection and
 * one for the indicator, are created at 0 only when P() yields the empty marker. Both holders go
 * to NavItemsMeasurePolicy, together with an animated value driven by the indicator holder.
 */
package app.core2

import app.base.NavItemsMeasurePolicy
import app.base.NavigationBarContent
import app.ui.ColorsProvider
import app.ui.ThemeColors
import app.dispatch2.P
import app.dispatch2.S
import app.dispatch2.T
import app.dispatch2.V
import app.dispatch2.d
import app.dispatch2.d0
import app.dispatch2.f
import app.dispatch2.f0
import app.dispatch2.h
import app.dispatch2.j
import app.dispatch2.k
import app.dispatch2.l
import app.dispatch2.m0
import app.dispatch2.p0
import app.dispatch2.t

fun navBar(
    navController: c8.s_2,
    navItems: List<*>,
    onMonitoringSelected: () -> Unit,
    modifier: n3.q_2?,
    composer: b3.p_2,
    changed: Int,
) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(720707185)
    // Each argument adds 4, 32 or 256 when h returns true for it, and 2, 16 or 128 otherwise, plus
    // a constant 0xc00. The skip test compares dirty and 0x493 with 1170 (2+16+128+1024). With
    // changed = 0 and every h false, dirty = 3218 and 3218 and 0x493 = 1170, so the else branch
    // runs. Any h that returns true leaves its low bit unset.
    val dirty = changed or (if (composerImpl.h(navController)) 4 else 2) or
        (if (composerImpl.h(navItems)) 32 else 16) or
        (if (composerImpl.h(onMonitoringSelected)) 256 else 128) or 0xc00
    val resultModifier: n3.q_2?
    if (composerImpl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = (composerImpl.j(ColorsProvider.LocalThemeColors) as ColorsProvider).colors
        val topPadding = 1f
        val barHeight = 40f
        val backStackFlow = navController.b.z
        val backStackEntry = b3.c_2.l(ml.u0_2(backStackFlow), null, null, composerImpl, 48, 2).value as c8.m_2?
        val destination = backStackEntry?.i
        var remembered = composerImpl.P()
        val empty = b3.o_2.a
        // A new b3.k1_2(0) is built and passed to m0 only when P() returned the very `empty`
        // object; otherwise the returned object is reused. The indicator holder below follows the
        // same pattern.
        if (remembered === empty) {
            remembered = b3.k1_2(0)
            composerImpl.m0(remembered)
        }
        val selectedIndexState = remembered as b3.k1_2
        var rememberedIndicator = composerImpl.P()
        if (rememberedIndicator === empty) {
            rememberedIndicator = b3.k1_2(0)
            composerImpl.m0(rememberedIndicator)
        }
        val indicatorIndexState = rememberedIndicator as b3.k1_2
        // animatedIndicator follows indicatorIndexState alone, so changing selectedIndexState does
        // not alter this target.
        val indicatorTarget = indicatorIndexState.h()
        val animatedIndicator = i1.e_2.c(indicatorTarget, i1.c_2.k, i1.e_2.c, null, "", composerImpl, 24576, 8)
        val content = j3.j_2.e(
            -815809904,
            NavigationBarContent(barHeight, navItems, destination, colors, onMonitoringSelected, navController, selectedIndexState),
            composerImpl
        )
        val barModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.c_2.a, 0.0f, topPadding, 0.0f, 0.0f, 13),
            (composerImpl.j(q2.f0_2.a) as q2.e0_2).k(),
            u3.m0_2.a
        )
        val indicatorChanged = composerImpl.f(animatedIndicator)
        var rememberedPolicy = composerImpl.P()
        // The policy is rebuilt with the current animatedIndicator when f(animatedIndicator) is
        // true or P() returned `empty`. Otherwise the stored policy, built with an earlier
        // animatedIndicator, is reused.
        if (indicatorChanged || rememberedPolicy === empty) {
            val policy = NavItemsMeasurePolicy(barHeight, topPadding, animatedIndicator, selectedIndexState, indicatorIndexState)
            composerImpl.m0(policy)
            rememberedPolicy = policy
        }
        val measurePolicy = rememberedPolicy as l4.t0_2
        // Emit the layout node of the bar
        val keyHash = composerImpl.T
        // XORs the key with itself shifted right 32 bits and keeps the low 32, so both halves of a
        // 64-bit key affect the Int.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materializedModifier = n3.a_2.c(composerImpl, barModifier)
        val nodeConstructor = n4.j_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        b3.c_2.E(composerImpl, measurePolicy, n4.j_2.g)
        b3.c_2.E(composerImpl, localMap, n4.j_2.f)
        val setCompositeKeyHash = n4.j_2.j
        if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
            g2.i_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        b3.c_2.E(composerImpl, materializedModifier, n4.j_2.d)
        g2.i_2.w(6, content, composerImpl, true)
        resultModifier = n3.n_2.a
    } else {
        composerImpl.V()
        resultModifier = modifier
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The re-run passes changed or 1, so dirty and 1 is nonzero there, and that value reaches
        // the first argument of the skip test.
        scope.d = { restartComposer: b3.p_2, _: Int ->
            navBar(navController, navItems, onMonitoringSelected, resultModifier, restartComposer, changed or 1)
        }
    }
}
