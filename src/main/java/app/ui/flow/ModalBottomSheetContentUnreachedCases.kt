/*
 * Builds, for kinds 0 and 1 of ModalBottomSheetContent, a layout whose measurer, constraints,
 * measure policy and callbacks are kept in the composer's slots and reused across calls. Each
 * method reads a slot through P() and compares it by identity with the sentinel b3.o_2.a. It
 * builds a new value only on that sentinel, or, for the measurer-dependent pieces, when
 * composerImpl.h reports that the measurer changed. The pieces are then handed to l4.o1_2.a: a
 * modifier carrying measurerAction, a content lambda wrapping SheetLayoutContent, and the
 * LayoutMeasurePolicy instance.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.flow

import androidx.compose.foundation.layout.c_2
import app.dispatch2.*
import app.ui.CallbackForwarder
import app.ui.LayoutMeasurePolicy
import app.ui.ToggleStateAction

// Kinds 0 and 1 of ModalBottomSheetContent, which nothing in the app builds (the identity sheet, any
// other kind, is the one the add-card screen shows) and whose layout content, SheetLayoutContent,
// the first commit lacks under any name. Moved here unchanged; this file stays out of the build
// (build/excluded.txt). Kinds 0 and 1 differ only in the trailing int (5 or 11) and in
// SheetLayoutContent's argument order, so change them together.

/** Kind 0 of [ModalBottomSheetContent.invoke], moved here unchanged. */
fun ModalBottomSheetContent.sheetLayoutKind0(scope: s1.s_2, composer: b3.p_2, changed: Int) {
    val composerImpl = composer as b3.w_2
    // The body runs only when S returns true; otherwise V is called instead. The second argument
    // is true unless the 0x11 bits of changed equal 16: changed = 16 gives false, while changed =
    // 17 gives 17 and 0x11 = 17, so true.
    if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
        val modifier = c_2.a
        composerImpl.b0(-1003410150)
        composerImpl.b0(212064437)
        composerImpl.p(false)
        // The density read here is used only to build a new measurer when its slot still holds the
        // sentinel.
        val density = composerImpl.j(o4.s1_2.h) as l5.c_2
        // Each value below is remembered in the composition and created only on first use.
        val rememberedMeasurer = composerImpl.P()
        // Every slot read below is compared by identity (===) with this one sentinel value.
        val empty = b3.o_2.a
        val measurer = (if (rememberedMeasurer === empty) r5.a_2.v(density, composerImpl) else rememberedMeasurer) as r5.r_2
        val rememberedConstraints = composerImpl.P()
        val constraints = (if (rememberedConstraints === empty) r5.a_2.t(composerImpl) else rememberedConstraints) as r5.k_2
        var rememberedEpoch = composerImpl.P()
        if (rememberedEpoch === empty) {
            // The epoch state starts as false; the same needsEpoch object goes to both
            // LayoutMeasurePolicy and ToggleStateAction.
            rememberedEpoch = b3.c_2.y(false)
            composerImpl.m0(rememberedEpoch)
        }
        val needsEpoch = rememberedEpoch as b3.f1_2<Boolean>
        val rememberedPolicy = composerImpl.P()
        val measurePolicy = (if (rememberedPolicy === empty) r5.a_2.u(constraints, composerImpl) else rememberedPolicy) as r5.m_2
        var rememberedTracker = composerImpl.P()
        if (rememberedTracker === empty) {
            b3.c_2.z()
            rememberedTracker = r5.a_2.j(Unit, b3.a1_2.x, composerImpl)
        }
        val layoutSignalTracker = rememberedTracker as b3.f1_2<Unit>
        // Uses the non-short-circuiting or, so composerImpl.h(measurer) and composerImpl.d(257)
        // are both always called, whichever one is true.
        val policyChanged = composerImpl.h(measurer) or composerImpl.d(257)
        var rememberedInstance = composerImpl.P()
        // The LayoutMeasurePolicy is rebuilt on first use or when either check above is true, so
        // it holds the current measurer; kind 0 passes 5.
        if (policyChanged || rememberedInstance === empty) {
            rememberedInstance = LayoutMeasurePolicy(layoutSignalTracker, measurer, measurePolicy, needsEpoch, 5)
            composerImpl.m0(rememberedInstance)
        }
        val measurePolicyInstance = rememberedInstance as l4.t0_2
        var rememberedOnMeasure = composerImpl.P()
        // ToggleStateAction, built from needsEpoch and measurePolicy, is created only on first use
        // and is not rebuilt here when the measurer changes.
        if (rememberedOnMeasure === empty) {
            rememberedOnMeasure = ToggleStateAction(needsEpoch, measurePolicy, 5)
            composerImpl.m0(rememberedOnMeasure)
        }
        val onMeasure = rememberedOnMeasure as () -> Unit
        val measurerChanged = composerImpl.h(measurer)
        var measurerAction = composerImpl.P()
        // Like the policy instance, CallbackForwarder wraps the measurer and is rebuilt whenever
        // composerImpl.h reports a change in it.
        if (measurerChanged || measurerAction === empty) {
            measurerAction = CallbackForwarder(measurer, 5)
            composerImpl.m0(measurerAction)
        }
        // The content lambda under key 1200550679 passes SheetLayoutContent the tracker,
        // constraints, onMeasure, onClose and state, in that order.
        l4.o1_2.a(
            v4.o_2.a(modifier, false, measurerAction as (Any?) -> Unit),
            j3.j_2.e(1200550679, SheetLayoutContent(layoutSignalTracker, constraints, onMeasure, onClose, state), composerImpl),
            measurePolicyInstance,
            composerImpl,
            48
        )
        composerImpl.p(false)
    } else {
        // Reached when S returns false; no slot is read and nothing is built.
        composerImpl.V()
    }
}

/** Kind 1 of [ModalBottomSheetContent.invoke], moved here unchanged. */
fun ModalBottomSheetContent.sheetLayoutKind1(scope: s1.s_2, composer: b3.p_2, changed: Int) {
    val composerImpl = composer as b3.w_2
    if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
        val modifier = c_2.a
        composerImpl.b0(-1003410150)
        composerImpl.b0(212064437)
        composerImpl.p(false)
        val density = composerImpl.j(o4.s1_2.h) as l5.c_2
        // Each value below is remembered in the composition and created only on first use.
        val rememberedMeasurer = composerImpl.P()
        val empty = b3.o_2.a
        val measurer = (if (rememberedMeasurer === empty) r5.a_2.v(density, composerImpl) else rememberedMeasurer) as r5.r_2
        val rememberedConstraints = composerImpl.P()
        val constraints = (if (rememberedConstraints === empty) r5.a_2.t(composerImpl) else rememberedConstraints) as r5.k_2
        var rememberedEpoch = composerImpl.P()
        if (rememberedEpoch === empty) {
            rememberedEpoch = b3.c_2.y(false)
            composerImpl.m0(rememberedEpoch)
        }
        val needsEpoch = rememberedEpoch as b3.f1_2<Boolean>
        val rememberedPolicy = composerImpl.P()
        val measurePolicy = (if (rememberedPolicy === empty) r5.a_2.u(constraints, composerImpl) else rememberedPolicy) as r5.m_2
        var rememberedTracker = composerImpl.P()
        if (rememberedTracker === empty) {
            b3.c_2.z()
            rememberedTracker = r5.a_2.j(Unit, b3.a1_2.x, composerImpl)
        }
        val layoutSignalTracker = rememberedTracker as b3.f1_2<Unit>
        val policyChanged = composerImpl.h(measurer) or composerImpl.d(257)
        var rememberedInstance = composerImpl.P()
        if (policyChanged || rememberedInstance === empty) {
            // Kind 1 passes 11 here and to ToggleStateAction and CallbackForwarder, where kind 0
            // passes 5.
            rememberedInstance = LayoutMeasurePolicy(layoutSignalTracker, measurer, measurePolicy, needsEpoch, 11)
            composerImpl.m0(rememberedInstance)
        }
        val measurePolicyInstance = rememberedInstance as l4.t0_2
        var rememberedOnMeasure = composerImpl.P()
        if (rememberedOnMeasure === empty) {
            rememberedOnMeasure = ToggleStateAction(needsEpoch, measurePolicy, 11)
            composerImpl.m0(rememberedOnMeasure)
        }
        val onMeasure = rememberedOnMeasure as () -> Unit
        val measurerChanged = composerImpl.h(measurer)
        var measurerAction = composerImpl.P()
        if (measurerChanged || measurerAction === empty) {
            measurerAction = CallbackForwarder(measurer, 11)
            composerImpl.m0(measurerAction)
        }
        // SheetLayoutContent receives state before onClose here, the reverse of kind 0's order.
        l4.o1_2.a(
            v4.o_2.a(modifier, false, measurerAction as (Any?) -> Unit),
            j3.j_2.e(1200550679, SheetLayoutContent(layoutSignalTracker, constraints, onMeasure, state, onClose), composerImpl),
            measurePolicyInstance,
            composerImpl,
            48
        )
        composerImpl.p(false)
    } else {
        composerImpl.V()
    }
}
