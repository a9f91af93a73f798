/*
 * Acts as a three-argument function whose behavior is picked by `variant`. Variant 0 shows the
 * fares navigation host and, when a details value is present and its show flag is true, a
 * FareDetailsSheet on top. Variant 1 builds the fare purchase sheet: a drag handle, the card view,
 * a title, an optional fare note, an auto-renewal row and a constraint-laid-out amount area. Any
 * other variant builds a sheet with a drag handle and a two-column transfer grid. Each branch
 * casts the eight captured fields to its own types, then either emits content or calls `V` when
 * `S` returns false.
 */
package app.fares

import androidx.compose.foundation.layout.LayoutWeightElement
import app.dispatch2.a1_2
import app.dispatch2.f1_2
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import app.dispatch2.z2_2
import c8.g0
import cards.TransportCardView
import callbacks.ActivityStateCallback
import actions.ActivityAction
import constraints.ConstraintInvalidation
import constraints.ConstraintMeasurePolicy
import constraints.ConstraintSemantics
import constraints.StateToggleLambda
import details.FareDetailsSheet
import app.ui2.qg
import app.common.j6_2
import app.common.n4_2
import app.common.o4_2
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import l4.o1_2
import l4.t0_2
import n3.n_2
import navigation.FaresGraphBuilder
import o4.s1_2
import app.ui5.e0_2
import app.ui5.e6_2
import app.ui5.f0_2
import app.ui5.f6_2
import app.ui5.g6_2
import app.ui5.t4_2
import app.ui5.u3_2
import r5.m_2
import r5.r_2
import routes.FaresRoute
import app.compose4.q0_2
import app.compose4.s_2
import sheet.FareSheetConstraintContent
import theme.Palette
import theme.ThemeColors
import transfers.TransferGridContent
import u3.t_2
import uz.atto.android.core.models.cards.CardTransfer
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.fares.Fare
import uz.atto.android.core.models.fares.FareDetails
import uz.genesis.asop.R
import uz.genesis.asop.ui.fares.FaresActivity
import app.cards5.m0_2

/**
 * The eight untyped captures mean different things per `variant`, so a caller must fill them in
 * the order the matching branch casts them; a value of the wrong type fails at that cast.
 */
class FareSheetContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always returns Unit. `scopeArg` is cast to `q0_2` (used as padding) in variant 0 and to
     * `s_2` (the sheet scope) otherwise. `composerArg` is cast to `p_2` and then to `w_2` for
     * every call, and `changedArg` must be an Int bit word.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val variant = this.variant
        val modifierCompanion = n_2.a
        // Values read back with `P()` are compared by identity against this marker; a match means
        // nothing was stored yet, so the object is built and handed to `m0`.
        val emptyMarker = o_2.a
        val eighth = this.eighth
        val seventh = this.seventh
        val sixth = this.sixth
        val fifth = this.fifth
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val first = this.first
        // Only 0 and 1 are matched explicitly; every other value, including negatives, takes the
        // transfer-grid branch.
        when (variant) {
            0 -> {
                val defaultBits = 2
                val navController = first as g0
                val activity = second as FaresActivity
                val list = third as List<*>
                val scope = fourth as CoroutineScope
                val hostState = fifth as u3_2
                val selectionState = sixth as z2_2
                val detailsState = seventh as z2_2
                val showDetailsState = eighth as z2_2
                val padding = scopeArg as q0_2
                val composer = composerArg as p_2
                var changed = changedArg as Int
                val stableFlags = FaresActivity.STABLE_FLAGS
                // When bits 1–2 (mask 6) are unset, the padding's own check fills them: 4 if
                // `f(padding)` returns true, otherwise 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as w_2).f(padding)) 4 else defaultBits)
                }
                // Content is skipped only when bits 0x13 read exactly 18, i.e. bits 2 and 16 set
                // and bit 1 clear. Example: changed 16 with `f` false becomes 18, 18 and 19 = 18,
                // so `shouldRun` is false; changed 0 becomes 2, 2 and 19 = 2, so it runs.
                val shouldRun = (changed and 0x13) != 18
                val impl = composer as w_2
                if (impl.S(changed and 1, shouldRun)) {
                    val startRoute = FaresRoute
                    val modifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, padding)
                    // The graph builder is rebuilt when any of its four inputs is reported
                    // changed, or on the first pass, and is otherwise reused so the navigation
                    // host gets the same builder object.
                    val builderChanged = impl.h(activity) or impl.h(list) or impl.h(scope) or impl.f(hostState)
                    var builder = impl.P()
                    if (builderChanged || builder === emptyMarker) {
                        builder = FaresGraphBuilder(activity, list, scope, hostState, 2)
                        impl.m0(builder)
                    }
                    // The graph starts at FaresRoute, and the modifier carries the padding
                    // received as `scopeArg`.
                    m0_2.b(navController, startRoute, modifier, null, builder as Function1<Any?, Unit>, impl, 48, 24)
                    // The sheet needs both conditions: a non-null FareDetails in `detailsState`
                    // and a true `showDetailsState`. If either is missing, only the alternate `b0`
                    // call runs.
                    val details = detailsState.value as FareDetails?
                    if (details != null && showDetailsState.value as Boolean) {
                        // Both branches call `b0` with different constants, and a single
                        // `p(false)` follows the if/else, so the calls stay paired whichever
                        // branch runs.
                        impl.b0(-2030091251)
                        val activityChanged = impl.h(activity)
                        var dismissSlot = impl.P()
                        if (activityChanged || dismissSlot === emptyMarker) {
                            // The dismiss action depends only on `activity`, so it is rebuilt only
                            // when that reference is reported changed.
                            dismissSlot = ActivityAction(12, activity)
                            impl.m0(dismissSlot)
                        }
                        val onDismiss = dismissSlot as Function0<Unit>
                        val selectChanged = impl.h(activity) or impl.f(selectionState)
                        var selectSlot = impl.P()
                        if (selectChanged || selectSlot === emptyMarker) {
                            // The selection callback captures both `activity` and
                            // `selectionState`, so a change to either rebuilds it.
                            selectSlot = ActivityStateCallback(21, activity, selectionState)
                            impl.m0(selectSlot)
                        }
                        FareDetailsSheet(details, onDismiss, selectSlot as Function1<Any?, Unit>, null, impl, 0)
                    } else {
                        impl.b0(-2037658692)
                    }
                    impl.p(false)
                } else {
                    impl.V()
                }
                return Unit
            }
            1 -> {
                val card = first as TransportCard
                // The fare may be null; in that case no note line is shown.
                val fare = second as Fare?
                val autoRenewalState = third as f1_2
                val amount = fourth as BigDecimal
                val firstText = fifth as String
                val secondText = sixth as String
                val details = seventh as FareDetails
                val onAction = eighth as Function2<*, *, *>
                val sheetScope = scopeArg as s_2
                val composer = composerArg as p_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as w_2).f(sheetScope)) 4 else 2)
                }
                val shouldRun = (changed and 0x13) != 18
                val skipBit = changed and 1
                val impl = composer as w_2
                if (impl.S(skipBit, shouldRun)) {
                    val spacing = 8f
                    val companion = n_2.a
                    val handleSize = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.a_2.p(companion, 0.0f, spacing, 1), 35f, 4f
                    )
                    // The handle is placed by the sheet scope using alignment `n3.c_2.Z`, then
                    // given the divider color and `a2.e_2.a` shape below.
                    val handleModifier = sheetScope.a(n3.c_2.Z, handleSize)
                    val dividerColor = Palette.divider
                    val shape = a2.e_2.a
                    // Drag handle
                    s1.l_2.a(androidx.compose.foundation.a_2.b(handleModifier, dividerColor, shape), impl, 0)
                    val endPadding = 15f
                    val sidePadding = endPadding
                    TransportCardView(
                        card,
                        androidx.compose.foundation.layout.a_2.r(companion, sidePadding, spacing, endPadding, 0.0f, 8),
                        impl,
                        432
                    )
                    // The title text comes from the `buying_fare` resource and uses the
                    // typography's `c` style.
                    val buyingTitle = o4_2.c(impl, R.string.buying_fare)
                    val topPadding = 24f
                    val titleModifier = androidx.compose.foundation.layout.a_2.q(companion, sidePadding, topPadding, sidePadding, spacing)
                    val typography = g6_2.b
                    e6_2.b(
                        buyingTitle, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (impl.j(typography) as f6_2).c, impl, 48, 0, 65532
                    )
                    val note: String?
                    if (fare != null) {
                        note = fare.note
                    } else {
                        note = null
                    }
                    // A note is shown only when it is non-null and non-empty. Otherwise the
                    // alternate `b0` key is used, and the following `p(false)` closes either
                    // branch.
                    if (note != null && note.length != 0) {
                        impl.b0(-1528974913)
                        // `fare` is non-null here because `note` could only be non-null when read
                        // from it.
                        val noteText = fare!!.note
                        e6_2.b(
                            noteText ?: "",
                            androidx.compose.foundation.layout.a_2.p(companion, sidePadding, 0.0f, 2), 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, (impl.j(typography) as f6_2).j, impl, 48, 0, 65532
                        )
                    } else {
                        impl.b0(-1533398365)
                    }
                    impl.p(false)
                    qg.a(androidx.compose.foundation.layout.a_2.o(companion, sidePadding, topPadding), dividerColor, 0.0f, 0.0f, impl, 6, 12)
                    // The row modifier uses 15 on both sides and 24 below, the same side and top
                    // spacing used by the title and divider.
                    val rowModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.c_2.a, sidePadding, 0.0f, sidePadding, topPadding, 2
                    )
                    // Auto-renewal row: emitted as a layout node
                    val verticalAlignment = n3.c_2.Q
                    // The row's measure policy is built from `s1.h.a` and vertical alignment
                    // `n3.c_2.Q`. The calls up to `p(true)` emit the row node with this policy,
                    // the local map, the composite key and the materialized modifier.
                    val rowPolicy = s1.v0_2.a(s1.h.a, verticalAlignment, impl, 48)
                    val keyHash = impl.T
                    // The 64-bit key is folded to 32 bits by xoring its high half into its low
                    // half. Example: 0x0000000100000002 ushr 32 = 1; xor gives 0x0000000100000003,
                    // and `toInt` yields 3.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = impl.l()
                    val materialized = n3.a_2.c(impl, rowModifier)
                    val nodeFactory = n4.j_2.b
                    impl.f0()
                    // When `S` is true, the node is created through `nodeFactory` with `k`;
                    // otherwise `p0` is called instead.
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.p0()
                    }
                    b3.c_2.E(impl, rowPolicy, n4.j_2.g)
                    b3.c_2.E(impl, localMap, n4.j_2.f)
                    val setCompositeKey = n4.j_2.j
                    // The key setter runs when `S` is true or when the value read with `P()`
                    // differs from `compositeKey`, so an unchanged key is not written again.
                    if (impl.S || impl.P() != compositeKey) {
                        g2.i_2.v(compositeKey, impl, compositeKey, setCompositeKey)
                    }
                    b3.c_2.E(impl, materialized, n4.j_2.d)
                    // The auto-renewal icon has a rounded icon-background fill, 8 inner spacing
                    // and size 20.
                    q2.v1_2.a(
                        n4_2.a(R.drawable.ic_auto_renewal, 0, impl), null,
                        androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.a_2.b(companion, Palette.iconBackground, shape), spacing
                            ), 20f
                        ),
                        t_2.e, impl, 3120, 0
                    )
                    val autoRenewalLabel = o4_2.c(impl, R.string.turn_on_auto_renewal)
                    val labelModifier = androidx.compose.foundation.layout.a_2.p(companion, 16f, 0.0f, 2)
                    if (!(1.0f > 0.0)) {
                        t1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The label carries a weight of 1.0 with fill set, so it takes the row's
                    // leftover width and pushes the switch to the end.
                    e6_2.b(
                        autoRenewalLabel, labelModifier.v0(LayoutWeightElement(1.0f, true)), 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, (impl.j(typography) as f6_2).i, impl, 0, 0, 65532
                    )
                    val autoRenewal = autoRenewalState.value as Boolean
                    var toggleSlot = impl.P()
                    // The toggle lambda is created only when nothing is stored yet, not when
                    // `autoRenewalState` changes, so it stays bound to the first state object it
                    // received.
                    if (toggleSlot === emptyMarker) {
                        toggleSlot = StateToggleLambda(autoRenewalState, 16)
                        impl.m0(toggleSlot)
                    }
                    t4_2.a(autoRenewal, toggleSlot as Function1<Any?, Unit>, null, false, null, impl, 48)
                    impl.p(true)
                    // The content area is filled with the `k()` color from the `f0_2.a` scheme
                    // using shape `u3.m0_2.a`, with 15 side and 24 top spacing.
                    val contentModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.b(companion, (impl.j(f0_2.a) as e0_2).k(), u3.m0_2.a),
                        sidePadding, topPadding
                    )
                    impl.b0(-1003410150)
                    // This `b0` is paired with the `p(false)` right after it; the earlier
                    // `b0(-1003410150)` is paired with the `p(false)` at the end of this branch.
                    impl.b0(212064437)
                    impl.p(false)
                    val density = impl.j(s1_2.h) as l5.c_2
                    val measurerSlot = impl.P()
                    // The measurer is built from the current density, read as `l5.c_2`, only when
                    // nothing is stored yet.
                    val measurer = (if (measurerSlot === emptyMarker) r5.a_2.v(density, impl) else measurerSlot) as r_2
                    val layoutScopeSlot = impl.P()
                    val layoutScope = (if (layoutScopeSlot === emptyMarker) r5.a_2.t(impl) else layoutScopeSlot) as r5.k_2
                    var startedSlot = impl.P()
                    if (startedSlot === emptyMarker) {
                        // A Boolean state starting at false, shared by the measure policy and the
                        // invalidation callback so both read and write the same flag.
                        startedSlot = b3.c_2.y(false)
                        impl.m0(startedSlot)
                    }
                    val startedState = startedSlot as f1_2
                    val constraintSetSlot = impl.P()
                    val constraintSet = (if (constraintSetSlot === emptyMarker) r5.a_2.u(layoutScope, impl) else constraintSetSlot) as m_2
                    var trackerSlot = impl.P()
                    if (trackerSlot === emptyMarker) {
                        val unit = Unit
                        b3.c_2.z()
                        trackerSlot = r5.a_2.j(unit, a1_2.x, impl)
                    }
                    // The tracker is shared between the measure policy and
                    // FareSheetConstraintContent, which links what the content emits to how it is
                    // measured.
                    val contentTracker = trackerSlot as f1_2
                    // The measure policy is rebuilt when the measurer is reported changed or when
                    // `d(257)` returns true; it combines the tracker, measurer, constraint set and
                    // started flag.
                    val policyChanged = impl.h(measurer) or impl.d(257)
                    var policySlot = impl.P()
                    if (policyChanged || policySlot === emptyMarker) {
                        policySlot = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, startedState, 6)
                        impl.m0(policySlot)
                    }
                    val measurePolicy = policySlot as t0_2
                    var invalidateSlot = impl.P()
                    if (invalidateSlot === emptyMarker) {
                        // The invalidation callback is built once from the started flag and
                        // constraint set. It is passed to the content as the action for helper
                        // changes.
                        invalidateSlot = ConstraintInvalidation(startedState, constraintSet, 6)
                        impl.m0(invalidateSlot)
                    }
                    val onHelpersChanged = invalidateSlot as Function0<Unit>
                    val measurerChanged = impl.h(measurer)
                    var semanticsSlot = impl.P()
                    if (measurerChanged || semanticsSlot === emptyMarker) {
                        // The semantics lambda depends only on the measurer and is merged into the
                        // content modifier through `v4.o_2.a` with `false`.
                        semanticsSlot = ConstraintSemantics(measurer, 6)
                        impl.m0(semanticsSlot)
                    }
                    o1_2.a(
                        v4.o_2.a(contentModifier, false, semanticsSlot as Function1<Any?, Unit>),
                        j3.j_2.e(
                            1200550679,
                            FareSheetConstraintContent(
                                contentTracker, layoutScope, onHelpersChanged, amount, firstText, secondText,
                                details, onAction, autoRenewalState
                            ),
                            impl
                        ),
                        measurePolicy, impl,
                        48
                    )
                    impl.p(false)
                } else {
                    impl.V()
                }
                return Unit
            }
            else -> {
                val colors = first as ThemeColors
                val firstText = second as String
                val secondText = third as String
                val thirdText = fourth as String
                val fourthText = fifth as String
                val fifthText = sixth as String
                val sixthText = seventh as String
                val transfer = eighth as CardTransfer
                val sheetScope = scopeArg as s_2
                val composer = composerArg as p_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as w_2).f(sheetScope)) 4 else 2)
                }
                val shouldRun = (changed and 0x13) != 18
                val skipBit = changed and 1
                val impl = composer as w_2
                if (impl.S(skipBit, shouldRun)) {
                    // An element sized by `c_2.g(modifierCompanion, 8f)` is emitted above the
                    // handle, keeping it away from the sheet's top edge.
                    s1.d_2.b(impl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 8f))
                    val handleSize = androidx.compose.foundation.layout.c_2.q(modifierCompanion, 34f, 4f)
                    // Drag handle
                    s1.l_2.a(
                        androidx.compose.foundation.a_2.b(sheetScope.a(n3.c_2.Z, handleSize), colors.sheetHandle(), a2.e_2.a),
                        impl, 0
                    )
                    // The grid is given a two-column spec and 24 spacing on all sides.
                    val columns = v1.a_2(2)
                    val gridModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 24f)
                    // The grid content is rebuilt when any of its nine inputs is reported changed,
                    // or on the first pass; otherwise the stored TransferGridContent is reused.
                    val contentChanged = impl.h(colors) or impl.f(modifierCompanion) or impl.f(firstText) or
                        impl.f(secondText) or impl.f(thirdText) or impl.f(fourthText) or impl.f(fifthText) or
                        impl.f(sixthText) or impl.h(transfer)
                    var contentSlot = impl.P()
                    if (contentChanged || contentSlot === emptyMarker) {
                        // The trailing 0 is passed with the six texts, colors and transfer; the
                        // grid lambda holds all of them for building its items.
                        contentSlot = TransferGridContent(
                            colors, firstText, secondText, thirdText, fourthText, fifthText, sixthText, transfer, 0
                        )
                        impl.m0(contentSlot)
                    }
                    j6_2.a(columns, gridModifier, null, null, null, null, null, false, null, contentSlot as Function1<Any?, Unit>, impl, 48, 1020)
                } else {
                    impl.V()
                }
                return Unit
            }
        }
    }
}
