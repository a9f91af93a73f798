/*
 * Five extension functions on SwitchingComposableLambda, each rendering from the lambda's six
 * captured values (captured1 to captured6) and the invoke arguments p1, the composer, and p2, the
 * changed flags. case0 and case1 build the same structure for ESimActivity and IptvActivity: a
 * layout node with a themed background holds the activity's web content for the URL in urlState,
 * and a UrlLogDialog that edits that URL follows while dialogState is true. case5, case6, case7
 * and caseElse only cast their captures and pass them, in order, to one composable with a fixed
 * flag value. All five return Unit.
 */
package app.ui.bridge

// Cases of SwitchingComposableLambda that nothing in the app starts (it is built with caseIndex 2,
// the bus ticket details restart block, and 3, the card history screen, only) and that name
// classes the first commit lacks under any name: callbacks.IndexedCallback and flow.UiFlow (0, the
// eSIM screen), handlers.IndexedHandler and flow.UiFlow (1, the IPTV screen), app.parking.
// ParkingScreens (5), transfer.Companions (6), app.transfer.TransferScreens (7), flow.UiFlow
// (the last branch, the trip details restart block). Moved here unchanged; this file stays out
// of the build (build/excluded.txt).

import app.dispatch2.*
import c5.L
import app.dispatch2.f1_2
import app.dispatch2.w_2
import app.dispatch2.z2_2
import buttons.Buttons
import app.fenrafen.TicketDetailsScreen
import app.tickets.BusTicketViewModel
import c8.g0
import callbacks.IndexedCallback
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
import handlers.IndexedHandler
import history.HistoryAction
import history.HistoryComposable
import app.ui.handlers.IptvChromeClient
import app.parking.ParkingScreens
import app.ui5.d4_2
import app.ui5.e0_2
import app.ui5.b
import app.ui5.f0_2
import app.ui5.r2
import app.ui5.s3_2
import theme.ThemeColors
import toggles.StateToggle
import transfer.Companions
import app.transfer.TransferScreens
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

/**
 * case0 expects six captures in this order: ThemeColors, a y4.e_2 log text, the ESimActivity, its
 * ConsoleLogChromeClient, and two f1_2 states holding the URL String and the dialog-visible
 * Boolean. Any other type throws ClassCastException at these casts, before anything is drawn.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchingComposableLambda.case0(p1: Any?, p2: Any?): Any? {
        val modifier = n3.n_2.a
        val rectShape = m0_2.a
        // Each callback below follows one pattern: the value composer.P() returns is kept unless
        // it is this very object (===), and otherwise a new callback is built and given to
        // composer.m0.
        val empty = b3.o_2.a
                val colors = captured1 as ThemeColors
                val logText = captured2 as y4.e_2
                val activity = captured3 as ESimActivity
                val chromeClient = captured4 as ConsoleLogChromeClient
                val urlState = captured5 as f1_2<Any?>
                val dialogState = captured6 as f1_2<Any?>
                val composer = p1 as w_2
                val changed = p2 as Int
                // composer.S receives the low bit of changed and whether its low two bits differ
                // from 2: changed = 2 gives (0, false), and changed = 3 gives (1, true). When S
                // returns false, only composer.V runs.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // When the ThemeColors has no background, the colour falls back to t_2(t_2.e)
                    // here, where case1 uses DarkTheme.backgroundColor.
                    val background = if (colors.hasBackground()) colors.background() else t_2(t_2.e)
                    val columnModifier = s1.d_2.j(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c,
                            background,
                            rectShape
                        )
                    )
                    // Column node: measure policy, locals, key hash and modifier
                    val measurePolicy = s1.q_2.a(s1.h.c, n3.c_2.Y, composer, 0)
                    val hashSource = composer.T
                    // Folds the 64 bits of composer.T into an Int, as Long.hashCode does:
                    // 0x1_0000_0002 gives 2 xor 1 = 3.
                    val keyHash = (hashSource xor (hashSource ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = n3.a_2.c(composer, columnModifier)
                    val factory = n4.j_2.b
                    composer.f0()
                    // The property composer.S, separate from the S(...) call above, chooses
                    // between k(factory) and p0(), and it also forces the key-hash write below.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    b3.c_2.E(composer, measurePolicy, n4.j_2.g)
                    b3.c_2.E(composer, localMap, n4.j_2.f)
                    val setKeyHash = n4.j_2.j
                    // The key hash goes to g2.i_2.v only when S is set or when the value P returns
                    // differs from it.
                    if (composer.S || composer.P() != keyHash) {
                        g2.i_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    b3.c_2.E(composer, materialized, n4.j_2.d)
                    val url = urlState.value as String
                    val logChanged = composer.h(logText)
                    var onLog = composer.P()
                    // onLog is the only callback that also depends on logText, so it is rebuilt
                    // whenever composer.h(logText) is true. The others capture nothing that
                    // changes (IndexedCallback(26), WebErrorCallback(0)) or only dialogState.
                    if (logChanged || onLog === empty) {
                        onLog = ConsoleLogCallback(logText, 0)
                        composer.m0(onLog)
                    }
                    val onLogCallback = onLog as Function1<*, *>
                    var indexed = composer.P()
                    if (indexed === empty) {
                        indexed = IndexedCallback(26)
                        composer.m0(indexed)
                    }
                    val indexedCallback = indexed as Function1<*, *>
                    var onError = composer.P()
                    if (onError === empty) {
                        onError = WebErrorCallback(0)
                        composer.m0(onError)
                    }
                    val onErrorCallback = onError as Function2<*, *, *>
                    var onDialog = composer.P()
                    if (onDialog === empty) {
                        // Kind 3 over dialogState goes to the web content, and kind 4 over the
                        // same state becomes the dialog's dismiss action below.
                        onDialog = ESimStateCallback(dialogState, 3)
                        composer.m0(onDialog)
                    }
                    // The seventh argument is null here, where case1 passes a modifier built with
                    // t_2.e and rectShape. The URL is the one read from urlState in this pass.
                    activity.WebContent(
                        url,
                        onLogCallback,
                        indexedCallback,
                        onErrorCallback,
                        chromeClient,
                        onDialog as Function0<*>,
                        null,
                        composer,
                        200064
                    )
                    composer.p(true)
                    // The dialog appears only while dialogState.value is true, and that value must
                    // be a Boolean or the cast throws. Each branch passes its own constant to
                    // composer.b0.
                    if (dialogState.value as Boolean) {
                        composer.b0(1851905022)
                        var dismiss = composer.P()
                        if (dismiss === empty) {
                            dismiss = ESimStateCallback(dialogState, 4)
                            composer.m0(dismiss)
                        }
                        val onDismiss = dismiss as Function0<*>
                        // urlState is read again for the dialog. urlInput is built over the same
                        // state and is the Function1 that UrlLogDialog receives along with the log
                        // text.
                        val dialogUrl = urlState.value as String
                        var urlInput = composer.P()
                        if (urlInput === empty) {
                            urlInput = StateInputCallback(urlState, 4)
                            composer.m0(urlInput)
                        }
                        UiFlow.UrlLogDialog(onDismiss, dialogUrl, logText, urlInput as Function1<*, *>, null, composer, 3590)
                    } else {
                        composer.b0(1843687573)
                    }
                    composer.p(false)
                } else {
                    // Nothing is emitted on this path, but the captures were already cast above,
                    // so wrong types fail either way.
                    composer.V()
                }
                return Unit
}

/**
 * case1 repeats case0 for IptvActivity with an IptvChromeClient. It differs in the
 * DarkTheme.backgroundColor fallback, IndexedHandler(13) in place of IndexedCallback(26),
 * StateToggle kinds 12 and 13 and DialogInputCallback kind 6 over the same states, and the
 * explicit modifier and flag value given to renderWebContent.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchingComposableLambda.case1(p1: Any?, p2: Any?): Any? {
        val modifier = n3.n_2.a
        val rectShape = m0_2.a
        val empty = b3.o_2.a
                val colors = captured1 as ThemeColors
                val logText = captured2 as y4.e_2
                val activity = captured3 as IptvActivity
                val chromeClient = captured4 as IptvChromeClient
                val urlState = captured5 as f1_2<Any?>
                val dialogState = captured6 as f1_2<Any?>
                val composer = p1 as w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val background: androidx.compose.ui.graphics.Color
                    if (colors.hasBackground()) {
                        background = colors.background()
                    } else {
                        background = DarkTheme.backgroundColor
                    }
                    val columnModifier = s1.d_2.j(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c,
                            background,
                            rectShape
                        )
                    )
                    // Column node: measure policy, locals, key hash and modifier
                    val measurePolicy = s1.q_2.a(s1.h.c, n3.c_2.Y, composer, 0)
                    val hashSource = composer.T
                    val keyHash = (hashSource xor (hashSource ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = n3.a_2.c(composer, columnModifier)
                    val factory = n4.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    b3.c_2.E(composer, measurePolicy, n4.j_2.g)
                    b3.c_2.E(composer, localMap, n4.j_2.f)
                    val setKeyHash = n4.j_2.j
                    if (composer.S || composer.P() != keyHash) {
                        g2.i_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    b3.c_2.E(composer, materialized, n4.j_2.d)
                    val url = urlState.value as String
                    val logChanged = composer.h(logText)
                    var onLog = composer.P()
                    if (logChanged || onLog === empty) {
                        onLog = ConsoleLogCallback(logText, 1)
                        composer.m0(onLog)
                    }
                    val onLogCallback = onLog as Function1<*, *>
                    var indexed = composer.P()
                    if (indexed === empty) {
                        indexed = IndexedHandler(13)
                        composer.m0(indexed)
                    }
                    val indexedHandler = indexed as Function1<*, *>
                    var onError = composer.P()
                    if (onError === empty) {
                        onError = WebErrorCallback(1)
                        composer.m0(onError)
                    }
                    val onErrorCallback = onError as Function2<*, *, *>
                    var onDialog = composer.P()
                    if (onDialog === empty) {
                        onDialog = StateToggle(dialogState, 12)
                        composer.m0(onDialog)
                    }
                    // renderWebContent takes the captured activity as its receiver. Its seventh
                    // argument builds on modifier (n3.n_2.a), which case0 never reads.
                    activity.renderWebContent(
                        url,
                        onLogCallback,
                        indexedHandler,
                        onErrorCallback,
                        chromeClient,
                        onDialog as Function0<*>,
                        androidx.compose.foundation.a_2.b(modifier, t_2.e, rectShape),
                        composer,
                        1772928
                    )
                    composer.p(true)
                    if (dialogState.value as Boolean) {
                        composer.b0(1786234608)
                        var dismiss = composer.P()
                        if (dismiss === empty) {
                            dismiss = StateToggle(dialogState, 13)
                            composer.m0(dismiss)
                        }
                        val onDismiss = dismiss as Function0<*>
                        val dialogUrl = urlState.value as String
                        var urlInput = composer.P()
                        if (urlInput === empty) {
                            urlInput = DialogInputCallback(urlState, 6)
                            composer.m0(urlInput)
                        }
                        UiFlow.UrlLogDialog(onDismiss, dialogUrl, logText, urlInput as Function1<*, *>, null, composer, 3590)
                    } else {
                        composer.b0(1775334791)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
                return Unit
}

/**
 * case5 casts six captures (a nullable Long id, a String plate, a List, a Function1, a Function0
 * and an n3.q_2 modifier) and hands them in that order to ParkingScreens.ReceiptScaffold. p2 is
 * not read: the flags passed are b3.c_2.K(196609) whatever the caller sent, and the composer here
 * is a b3.p_2, not a w_2.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchingComposableLambda.case5(p1: Any?, p2: Any?): Any? {
                val id = captured1 as Long?
                val plate = captured2 as String
                val timeLabel = captured3 as List<*>
                val selectDate = captured4 as Function1<*, *>
                val onConfirm = captured5 as Function0<*>
                val contentModifier = captured6 as n3.q_2
                val composer = p1 as b3.p_2
                ParkingScreens.ReceiptScaffold(
                    id,
                    plate,
                    timeLabel,
                    selectDate,
                    onConfirm,
                    contentModifier,
                    composer,
                    b3.c_2.K(196609)
                )
                return Unit
}

/**
 * case6 passes a list, three Function0 actions and a three-argument item lambda to
 * Companions.CompanionsList in capture order, and it also ignores p2.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchingComposableLambda.case6(p1: Any?, p2: Any?): Any? {
                val companionsList = captured1 as List<*>
                val onAddCompanion = captured2 as Function0<*>
                val onEditCompanion = captured3 as Function0<*>
                val onDeleteCompanion = captured4 as Function0<*>
                val itemContent = captured5 as Function3<*, *, *, *>
                val contentModifier = captured6 as n3.q_2
                val composer = p1 as b3.p_2
                Companions.CompanionsList(
                    companionsList,
                    onAddCompanion,
                    onEditCompanion,
                    onDeleteCompanion,
                    itemContent,
                    contentModifier,
                    composer,
                    b3.c_2.K(1)
                )
                return Unit
}

/**
 * case7 passes the transfer, the date and time strings, an r2 sheet state and the dismiss action
 * to TransferScreens.TripPickerDatePickerSwitch. A null captured1 fails the non-null CardTransfer
 * cast.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchingComposableLambda.case7(p1: Any?, p2: Any?): Any? {
                val transfer = captured1 as CardTransfer
                val date = captured2 as String
                val time = captured3 as String
                val sheetState = captured4 as r2
                val onDismiss = captured5 as Function0<*>
                val contentModifier = captured6 as n3.q_2
                val composer = p1 as b3.p_2
                TransferScreens.TripPickerDatePickerSwitch(
                    transfer,
                    date,
                    time,
                    sheetState,
                    onDismiss,
                    contentModifier,
                    composer,
                    b3.c_2.K(4097)
                )
                return Unit
}

/**
 * caseElse is the only case whose first capture may be null (Trip?). Its two Function1 captures
 * follow the dismiss action into UiFlow.TripDetails in capture order, with the fixed flags
 * b3.c_2.K(65).
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchingComposableLambda.caseElse(p1: Any?, p2: Any?): Any? {
                val trip = captured1 as Trip?
                val sheetState = captured2 as r2
                val onDismiss = captured3 as Function0<*>
                val showTripQr = captured4 as Function1<*, *>
                val showFiscalQr = captured5 as Function1<*, *>
                val contentModifier = captured6 as n3.q_2
                val composer = p1 as b3.p_2
                UiFlow.TripDetails(
                    trip,
                    sheetState,
                    onDismiss,
                    showTripQr,
                    showFiscalQr,
                    contentModifier,
                    composer,
                    b3.c_2.K(65)
                )
                return Unit
}
