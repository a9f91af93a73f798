/*
 * Draws a box filled with the theme provider's sheet background and lays out its content with a
 * constraint-layout measure policy. In a fixed order it builds a measurer, a layout scope, a flag
 * state, a constraint set and a content tracker. From these it derives the measure policy, the
 * invalidate action and the semantics action, and passes all of them, with ContentLambda5 as the
 * content, to l4.o1_2.a.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.flow

import app.colors.ColorsProvider as AppColors
import app.colors.LocalColorsProvider as LocalAppColors
import app.coroutines4.ParameterizedContent
import app.dispatch2.*
import app.ui.ConstraintInvalidateAction
import app.ui.ConstraintMeasurePolicy
import app.ui.ConstraintSemanticsAction

// A function of TicketScreensKt that nothing in the app calls (its restart, ParameterizedContent kind 9, draws
// the theme provider instead) and whose layout content, ContentLambda5, the first commit lacks under any name;
// moved here unchanged.

/*
 * Rounded box laid out with a constraint layout
 */
fun NavigationScaffold(navController: c8.s_2, composer: b3.p_2, changed: Int) {
    val composerRef = composer as b3.w_2
    composerRef.d0(1314151816)
    // Bit 2 is set when h(navController) is true and bit 1 when it is false, OR-ed into the
    // caller's flags. With changed = 0 and h true, dirty is 4, so dirty and 3 is 0 and S gets (0,
    // true). With h false, dirty is 2 and S gets (0, false); when S returns false, the else branch
    // calls V instead of drawing.
    val dirty = (if (composerRef.h(navController)) 4 else 2) or changed
    if (composerRef.S(dirty and 1, (dirty and 3) != 2)) {
        val backgroundColor = (composerRef.j(LocalAppColors) as AppColors).palette.sheetBackground()
        val boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a, backgroundColor, a2.e_2.a(20))
        composerRef.b0(-1003410150)
        composerRef.b0(212064437)
        composerRef.p(false)
        val density = composerRef.j(o4.s1_2.h) as l5.c_2
        // Each value below follows one pattern: the result of P() is compared by identity with the
        // same `empty` object, and a fresh value is built only on a match; some of these are then
        // passed to m0.
        val rememberedMeasurer = composerRef.P()
        val empty = b3.o_2.a
        val measurer = (if (rememberedMeasurer === empty) r5.a_2.v(density, composerRef) else rememberedMeasurer) as r5.r_2
        val rememberedLayoutScope = composerRef.P()
        val layoutScope = (if (rememberedLayoutScope === empty) r5.a_2.t(composerRef) else rememberedLayoutScope) as r5.k_2
        var rememberedRemeasure = composerRef.P()
        if (rememberedRemeasure === empty) {
            rememberedRemeasure = b3.c_2.y(false)
            composerRef.m0(rememberedRemeasure)
        }
        val remeasureRequested = rememberedRemeasure as b3.f1_2<Any?>
        val rememberedConstraintSet = composerRef.P()
        val constraintSetState = (if (rememberedConstraintSet === empty) r5.a_2.u(layoutScope, composerRef) else rememberedConstraintSet) as r5.m_2
        var rememberedContentTracker = composerRef.P()
        if (rememberedContentTracker === empty) {
            b3.c_2.z()
            rememberedContentTracker = r5.a_2.j(Unit, b3.a1_2.x, composerRef)
        }
        val contentTracker = rememberedContentTracker as b3.f1_2<Any?>
        // The non-short-circuit `or` runs both h(measurer) and d(257) on every pass. The policy is
        // rebuilt when either returns true or when its slot holds `empty`.
        val policyChanged = composerRef.h(measurer) or composerRef.d(257)
        var rememberedPolicy = composerRef.P()
        if (policyChanged || rememberedPolicy === empty) {
            // The policy shares remeasureRequested and constraintSetState with the invalidate
            // action below, so both work on the same objects.
            rememberedPolicy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSetState, remeasureRequested, 4)
            composerRef.m0(rememberedPolicy)
        }
        val measurePolicy = rememberedPolicy as l4.t0_2
        var rememberedInvalidate = composerRef.P()
        if (rememberedInvalidate === empty) {
            rememberedInvalidate = ConstraintInvalidateAction(remeasureRequested, constraintSetState, 4)
            composerRef.m0(rememberedInvalidate)
        }
        val onInvalidate = rememberedInvalidate as () -> Unit
        val measurerChanged = composerRef.h(measurer)
        var rememberedSemantics = composerRef.P()
        // The semantics action is rebuilt only when h(measurer) is true, whatever d(257) returns.
        if (measurerChanged || rememberedSemantics === empty) {
            rememberedSemantics = ConstraintSemanticsAction(measurer, 4)
            composerRef.m0(rememberedSemantics)
        }
        l4.o1_2.a(
            v4.o_2.a(boxModifier, false, rememberedSemantics as Function1<Any?, Unit>),
            j3.j_2.e(1200550679, ContentLambda5(contentTracker, layoutScope, onInvalidate, navController, 0), composerRef),
            measurePolicy, composerRef, 48
        )
        composerRef.p(false)
    } else {
        composerRef.V()
    }
    // The stored block gets the caller's changed flags, not dirty. Nothing is stored when t()
    // returns null.
    val scope = composerRef.t()
    if (scope != null) {
        scope.d = ParameterizedContent(navController, changed, 9)
    }
}
