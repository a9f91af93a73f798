/*
 * Runs one of three composable bodies picked by caseIndex, taking a composer in p1 and, for cases
 * 3 and 4, an Int in p2. Case 2 only casts its captures and forwards them to TicketDetailsScreen.
 * Case 3 lays out the card history screen through s3_2.a, then shows a popup and trip details from
 * two state holders, building each callback only when a check on the composer asks for it. Case 4
 * emits a column holding a title and a row of two buttons, setting each node's policy, locals, key
 * hash and modifier by hand.
 */
package app.ui.bridge

import app.dispatch2.*
import c5.L
import app.dispatch2.f1_2
import app.dispatch2.w_2
import app.dispatch2.z2_2
import buttons.Buttons
import app.fenrafen.TicketDetailsScreen
import app.tickets.BusTicketViewModel
import c8.g0
import app.transit.CardHistoryViewModel
import clicks.ClickLambda
import content.ContentLambda
import dialogs.DialogInputCallback
import dimens.TextSizes
import esim.ESimStateCallback
import flow.Popups
import flow.UiFlow
import fonts.Fonts
import forms.StateInputCallback
import history.HistoryAction
import history.HistoryComposable
import app.ui.handlers.IptvChromeClient
import app.ui5.d4_2
import app.ui5.e0_2
import app.ui5.b
import app.ui5.f0_2
import app.ui5.r2
import app.ui5.s3_2
import theme.ThemeColors
import toggles.StateToggle
import u3.m0_2
import u3.t_2
import u3.e
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails
import uz.atto.android.core.models.cards.CardTransfer
import uz.atto.android.design.system.theme.DarkTheme
import uz.atto.android.design.system.theme.backgroundColor
import uz.genesis.asop.ui.IptvActivity
import uz.genesis.asop.ui.cards.CardHistoryActivity
import uz.genesis.asop.ui.eSim.ESimActivity
import app.scanner.codec.z6_2
import app.ui.bridge.WebContent
import app.ui.bridge.renderWebContent

/** Several composable lambdas merged into one class; [caseIndex] selects the body. */
class SwitchingComposableLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val captured6: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    // The first int argument is not used.
    constructor(
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        captured4: Any?,
        captured5: Function<*>,
        captured6: n3.q_2?,
        flags: Int,
        caseIndex: Int
    ) : this(captured1, captured2, captured3, captured4, captured5, captured6, caseIndex)

    /**
     * Casts each capture to the type its caseIndex expects, so a capture of any other type throws
     * ClassCastException. caseIndex 2, 3 and 4 each select their own branch, and every other value,
     * negative ones included, returns Unit (SwitchingComposableLambdaUnreachedCases.kt).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These are read once per call, but only branches 3 and 4 use them. empty is
        // compared by identity (===) with each composer.P() result.
        val modifier = n3.n_2.a
        val rectShape = m0_2.a
        val empty = b3.o_2.a
        when (caseIndex) {
            // Case 2 ignores p2 and passes b3.c_2.K(1) in its place; p1 is cast to b3.p_2 here,
            // not w_2 as in cases 3 and 4.
            2 -> {
                val ticketViewModel = captured1 as BusTicketViewModel
                val navigation = captured2 as g0
                val order = captured3 as BusTicketOrder
                val details = captured4 as BusTicketOrderDetails
                val onReturn = captured5 as () -> Unit
                val contentModifier = captured6 as n3.q_2
                val composer = p1 as b3.p_2
                TicketDetailsScreen(
                    ticketViewModel,
                    navigation,
                    order,
                    details,
                    onReturn,
                    contentModifier,
                    composer,
                    b3.c_2.K(1)
                )
                return Unit
            }
            3 -> {
                val activity = captured1 as CardHistoryActivity
                val sheetState = captured2 as r2
                val tripSheetState = captured3 as r2
                val snackbarHost = captured4 as d4_2
                val popupState: z2_2<Any?> = captured5 as f1_2<Any?>
                val tripState: z2_2<Any?> = captured6 as f1_2<Any?>
                val composer = p1 as w_2
                val changed = p2 as Int
                // S gets bit 0 of changed and whether the low two bits differ from 2: changed = 2
                // gives S(0, false), 3 gives S(1, true), 0 gives S(0, true). If S returns false,
                // only V is called.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The first argument chains modifier, the b() value of the e0_2 read with
                    // composer.j(f0_2.a), and rectShape through a_2.b, then wraps the result in
                    // s1.d_2.k; three bodies go in as j3.j_2.e wrappers, each with a fixed integer
                    // key.
                    s3_2.a(
                        s1.d_2.k(
                            androidx.compose.foundation.a_2.b(
                                modifier,
                                (composer.j(f0_2.a) as e0_2).b(),
                                rectShape
                            )
                        ),
                        null,
                        j3.j_2.e(-319176929, HistoryComposable(activity, 2), composer),
                        null,
                        j3.j_2.e(-1197097301, ContentLambda(13, snackbarHost), composer),
                        null,
                        0,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        j3.j_2.e(-1305553850, ContentLambda(14, activity), composer),
                        composer,
                        24960,
                        131050
                    )
                    // popupState.value may be null and is read on every pass that runs; a value
                    // that is not a Pair makes the cast throw.
                    val popup = popupState.value as Pair<*, *>?
                    val popupChanged = composer.h(activity)
                    // Each callback below follows one pattern: h or f is called with the key, then
                    // P; a new lambda is built and handed to m0 only if that call returned true or
                    // P returned empty, otherwise the value from P is used as is.
                    var onPopup = composer.P()
                    if (popupChanged || onPopup === empty) {
                        onPopup = HistoryComposable(activity, 3)
                        composer.m0(onPopup)
                    }
                    val onPopupResult = onPopup as Function2<*, *, *>
                    val dismissChanged = composer.h(activity)
                    var onPopupDismiss = composer.P()
                    if (dismissChanged || onPopupDismiss === empty) {
                        onPopupDismiss = HistoryAction(activity, 0)
                        composer.m0(onPopupDismiss)
                    }
                    Popups.CheckPopup(popup, onPopupResult, sheetState, onPopupDismiss as Function0<*>, null, composer, 512)
                    // trip may be null; it goes to TripDetails as is.
                    val trip = tripState.value as Trip?
                    val tripChanged = composer.h(activity)
                    var onTripDismiss = composer.P()
                    if (tripChanged || onTripDismiss === empty) {
                        onTripDismiss = HistoryAction(activity, 1)
                        composer.m0(onTripDismiss)
                    }
                    val onTripDismissAction = onTripDismiss as Function0<*>
                    // The showTripQrCode reference is keyed on the view model taken from
                    // activity.historyViewModel.value, not on activity as the other callbacks are,
                    // so the check follows that object.
                    val historyViewModel = activity.historyViewModel.value as CardHistoryViewModel
                    val viewModelChanged = composer.h(historyViewModel)
                    var tripQr = composer.P()
                    if (viewModelChanged || tripQr === empty) {
                        val reference = historyViewModel::showTripQrCode
                        composer.m0(reference)
                        tripQr = reference
                    }
                    val showTripQr = tripQr as Function1<*, *>
                    val fiscalChanged = composer.h(activity)
                    var fiscalQr = composer.P()
                    if (fiscalChanged || fiscalQr === empty) {
                        // A bound reference to activity.showFiscalQr, stored through m0 the same
                        // way as the trip QR reference above.
                        val reference = activity::showFiscalQr
                        composer.m0(reference)
                        fiscalQr = reference
                    }
                    // TripDetails gets the nullable trip, the second sheet state, and the three
                    // callbacks built above.
                    UiFlow.TripDetails(
                        trip,
                        tripSheetState,
                        onTripDismissAction,
                        showTripQr,
                        fiscalQr as Function1<*, *>,
                        null,
                        composer,
                        64
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            4 -> {
                val colors = captured1 as ThemeColors
                val title = captured2 as String
                val secondaryText = captured3 as String
                val onSecondary = captured4 as Function0<*>
                val primaryText = captured5 as String
                val onPrimary = captured6 as Function0<*>
                val composer = p1 as w_2
                val changed = p2 as Int
                // Same test as in case 3: for changed = 6, shouldRun is false and skipFlag is 0.
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                if (composer.S(skipFlag, shouldRun)) {
                    // fillWidth is both the base of the column's background and, alone, the row's
                    // modifier.
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val surface = colors.surface()
                    // spacing feeds three places: a2.e_2.a for the background, layout.a_2.n around
                    // the column, and c_2.t for the gap between the two buttons.
                    val spacing = 15f
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(fillWidth, surface, a2.e_2.a(spacing)),
                        spacing
                    )
                    val alignment = n3.c_2.Z
                    // Column node
                    val measurePolicy = s1.q_2.a(s1.h.c, alignment, composer, 48)
                    val hashSource = composer.T
                    // keyHash xors T with T shifted right by 32 and keeps the low 32 bits; for a
                    // Long T of 0x0000000100000002 the halves 1 and 2 give 3.
                    val keyHash = (hashSource xor (hashSource ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = n3.a_2.c(composer, columnModifier)
                    val factory = n4.j_2.b
                    // After f0, exactly one of k(factory) and p0 runs, chosen by composer.S; the
                    // row node repeats this with the same factory.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = n4.j_2.g
                    // Each E call pairs a value with an n4.j_2 setter: policy, local map, then
                    // modifier, with the key hash in between; the row reuses the same setters.
                    b3.c_2.E(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = n4.j_2.f
                    b3.c_2.E(composer, localMap, setLocalMap)
                    val setKeyHash = n4.j_2.j
                    // g2.i_2.v is called only when composer.S is true or P returns something other
                    // than keyHash; otherwise the key hash step is skipped.
                    if (composer.S || composer.P() != keyHash) {
                        g2.i_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = n4.j_2.d
                    b3.c_2.E(composer, materialized, setModifier)
                    // The title uses a size from TextSizes.scaledSp for 14, weight c5.t_2.L,
                    // Fonts.family and the onSurface colour, while the column background uses
                    // surface.
                    val fontSize = TextSizes.scaledSp(composer, 14)
                    val fontWeight = c5.t_2.L
                    val fontFamily = Fonts.family
                    val textColor = colors.onSurface()
                    val baseModifier = n3.n_2.a
                    z6_2.b(
                        title,
                        androidx.compose.foundation.layout.a_2.r(baseModifier, 0.0f, 12f, 0.0f, 36f, 5),
                        textColor,
                        fontSize,
                        fontWeight,
                        fontFamily,
                        0L,
                        j5.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572912,
                        0,
                        260904
                    )
                    // Row node with the two buttons
                    val rowPolicy = s1.v0_2.a(s1.h.a, n3.c_2.M, composer, 0)
                    val rowHashSource = composer.T
                    val rowKeyHash = (rowHashSource xor (rowHashSource ushr 32)).toInt()
                    val rowLocalMap = composer.l()
                    // The row's modifier is fillWidth alone, without the background or spacing the
                    // column received.
                    val rowModifier = n3.a_2.c(composer, fillWidth)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    b3.c_2.E(composer, rowPolicy, setMeasurePolicy)
                    b3.c_2.E(composer, rowLocalMap, setLocalMap)
                    if (composer.S || composer.P() != rowKeyHash) {
                        g2.i_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    b3.c_2.E(composer, rowModifier, setModifier)
                    // onSecondary goes to SecondaryButton unwrapped, while onPrimary is wrapped in
                    // ClickLambda below.
                    Buttons.SecondaryButton(
                        secondaryText,
                        onSecondary,
                        r5.a_2.C(baseModifier, 1.0f),
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        composer,
                        0
                    )
                    s1.d_2.b(composer, androidx.compose.foundation.layout.c_2.t(baseModifier, spacing))
                    // onPrimary is checked with f rather than h, and ClickLambda(16, onPrimary) is
                    // rebuilt only when f returns true or P returns empty.
                    val clickChanged = composer.f(onPrimary)
                    var onPrimaryClick = composer.P()
                    if (clickChanged || onPrimaryClick === empty) {
                        onPrimaryClick = ClickLambda(16, onPrimary)
                        composer.m0(onPrimaryClick)
                    }
                    // Both buttons take r5.a_2.C(baseModifier, 1.0f), the same modifier with the
                    // same 1.0f argument.
                    Buttons.PrimaryButton(
                        primaryText,
                        onPrimaryClick as Function0<*>,
                        r5.a_2.C(baseModifier, 1.0f),
                        null,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        composer,
                        0,
                        1016
                    )
                    // Two p(true) calls follow the two f0 calls above, once the title and both
                    // buttons have been emitted.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
