/*
 * Draws one screen's content chosen by kind, from loosely typed arguments: each branch casts
 * captured, extra, arg2, arg3 and arg4 to what it needs and hands them to a screen composable. The
 * branches cover a bus QR receipt (0), a top-up history row with paging (3), a card pager page or
 * an add-card tile (4), parking history (6), the add-card screen (7), the virtual card screen (8)
 * and a parking payment row under a date header (9). Each callback is built once, stored through
 * the composer and reused until a check on what it captures returns true. modifierCompanion and
 * empty are shared by all branches.
 */
package app.coroutines2

// The cases of RouteContentLambda for kinds 0, 3, 4, 6, 7, 8 and 9. Nothing in the app starts them
// (the class is built only with kinds 2 (settings nav host), 5 (cards menu), 10 and 11 (QR
// payment's destinations)) and each names classes the first commit lacks under any name: kind 0
// ScopeLaunchLambda; kind 6 ParkingScreens3.ParkingHistory (no parking-history screen); kind 3 HistoryLoadLambda,
// TopUpRowPreview2Provider, TopUpRowKt; kind 4 CardClickLambda, AddCardClickLambda,
// ComposableFunctionSet; kind 7 ActivityMethodReference, ThreeArgReference, CardsActivityLambda;
// kind 8 CardsActivityLambda, CardsActivityResultLambda, VirtualCardScreens; kind 9
// CapturedPairLambda, ParkingScreensKt.DateHeader. Moved here unchanged; this file stays out of
// the build (build/excluded.txt).

import app.dispatch2.*
import android.content.Context
import app.activity.ActivityMethodReference
import app.callbacks.AddCardClickLambda
import app.callbacks.CardClickLambda
import app.callbacks.ThreeArgReference
import app.card.ui.AddCardScreenKt
import app.card.ui.VirtualCardScreens
import app.cards2.HistoryLoadLambda
import app.cards4.CardsActivityLambda
import app.cards4.CardsActivityResultLambda
import app.cards4.CardsViewModel
import app.cards5.ComposableFunctionSet
import app.cards5.PaymentCardViewKt
import app.cards5.TopUpRowKt
import app.lambdas.CapturedPairLambda
import app.parking.ParkingScreensKt
import parking.UiState2
import app.parking.ParkingScreens3
import app.route.BusQrPaymentSuccess
import app.topup.TopUpRowPreview2Provider
import app.transit.CardHistoryViewModel
import app.transit.HomeState
import com.google.android.gms.internal.mlkit_vision_face_bundled.u9_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowKt
import uz.atto.android.core.models.TopUp
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.parking.PaymentDetails
import uz.genesis.asop.ui.cards.CardsActivity
import java.math.BigDecimal

@Suppress("UNCHECKED_CAST")
private fun unreachedKind(kind: Int, captured: Any?, extra: Any?, arg2: Any?, arg3: Any?, arg4: Any?) {
        val modifierCompanion = n3.n_2.a
        // Every callback slot below is rebuilt when the value read back is this very object (===),
        // not merely equal to it.
        val empty = b3.o_2.a
        when (kind) {
            0 -> {
                val scope = captured as CoroutineScope
                val navigationState = extra as x2.a5_2
                val entry = arg2 as c8.m_2
                val composer = arg3 as b3.w_2
                // The receipt's QR data comes from entry read as a BusQrPaymentSuccess. A value of
                // another type fails the cast with ClassCastException before anything is drawn.
                val qrInfo = (u9_2.a(
                    entry,
                    BusQrPaymentSuccess::class
                ) as BusQrPaymentSuccess).qrInfo
                // `or` (not ||) runs both checks, so scope and navigationState are each passed to
                // the composer on every pass. onClose is rebuilt when either check returns true.
                val closeChanged = composer.h(scope) or composer.f(navigationState)
                var onClose = composer.P()
                if (closeChanged || onClose === empty) {
                    // The close callback captures both scope and navigationState, which is why
                    // both are checked above.
                    onClose = ScopeLaunchLambda(scope, navigationState, 1)
                    composer.m0(onClose)
                }
                QrReceiptScreen(
                    qrInfo,
                    onClose as Function0<*>,
                    null,
                    null,
                    composer,
                    0
                )
            }
            // Kind 3: one row of the top-up history at index in the list from topUpsState.value,
            // drawn under the change mask in arg4.
            3 -> {
                val viewModel = captured as CardHistoryViewModel
                val topUpsState = extra as b3.z2_2
                val index = arg2 as Int
                val composer = arg3 as b3.w_2
                var changed = arg4 as Int
                // When both 0x30 bits of the mask are clear, the index's own check fills them: 32
                // if composer.d(index) returns true, else 16. For example, changed 0 becomes 16 or
                // 32, while a caller passing 16 keeps 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(index)) 32 else 16
                }
                // The row is drawn unless the mask ANDed with 0x91 equals 144 exactly; otherwise
                // composer.V() runs instead. For example, 16 gives 16 and is drawn, 144 gives 144
                // and is not, and 145 gives 145 and is drawn.
                if (composer.S(changed and 1, (changed and 0x91) != 144)) {
                    val current = (topUpsState.value as List<*>)[index] as TopUp
                    val previous = if (index > 0) (topUpsState.value as List<*>)[index - 1] as TopUp? else null
                    // sameDay and newDay are always opposite. The first row (index 0, with no
                    // previous) counts as a new day, and later rows compare with the row above
                    // through isInSameDay. newDay goes to TopUpRow twice.
                    val sameDay = previous != null && current.isInSameDay(previous)
                    val newDay = previous == null || !current.isInSameDay(previous)
                    // Request the next page when the list end is near
                    if (index + 5 >= (topUpsState.value as List<*>).size) {
                        // With 20 loaded top-ups, index 15 gives 20 >= 20 and takes this branch,
                        // while index 14 gives 19 and takes the other. A list of 3 takes it from
                        // index 0.
                        composer.b0(1359271484)
                        val loadChanged = composer.h(viewModel)
                        var onLoadMore = composer.P()
                        if (loadChanged || onLoadMore === empty) {
                            onLoadMore = HistoryLoadLambda(viewModel, 1)
                            composer.m0(onLoadMore)
                        }
                        b3.c_2.i(onLoadMore as Function0<*>, composer)
                    } else {
                        composer.b0(1342506343)
                    }
                    composer.p(false)
                    var onClick = composer.P()
                    // Unlike the other callbacks, this one is checked only against empty.
                    // TopUpRowPreview2Provider(1) captures nothing that could change.
                    if (onClick === empty) {
                        onClick = TopUpRowPreview2Provider(1)
                        composer.m0(onClick)
                    }
                    TopUpRowKt.TopUpRow(
                        current,
                        sameDay,
                        newDay,
                        newDay,
                        onClick as Function1<*, *>,
                        null,
                        composer,
                        24576
                    )
                } else {
                    composer.V()
                }
            }
            4 -> {
                val home = captured as HomeState
                val onCardClick = extra as Function1<*, *>
                val page = arg2 as Int
                val composer = arg3 as b3.w_2
                // Kind 4: pages 0 to cardList.size - 1 show that card, and any later page shows
                // the add-card tile. For example, with 3 cards, pages 0, 1 and 2 are cards and
                // page 3 is the tile.
                if (page < home.cardList.size) {
                    composer.b0(1713016331)
                    val card = home.cardList[page] as AbstractCard
                    val number = card.number
                    // The debt is looked up by card number. A card with no number, or a number
                    // missing from cardDebtsMap, counts as zero debt.
                    val debt = number?.let { home.cardDebtsMap[it] as BigDecimal? } ?: BigDecimal.ZERO
                    val isBalanceShown = home.isBalanceShown
                    val modifier = androidx.compose.foundation.layout.a_2.n(
                        modifierCompanion,
                        5f
                    )
                    val clickChanged = composer.f(onCardClick)
                    var onClick = composer.P()
                    if (clickChanged || onClick === empty) {
                        // The click callback wraps onCardClick with kind 5. It is rebuilt only
                        // when the check on onCardClick returns true, not when the card on this
                        // page changes.
                        onClick = CardClickLambda(onCardClick, 5)
                        composer.m0(onClick)
                    }
                    // isLoading is true while this card's id is in
                    // visaTransportCardsLoadingBalances.
                    val isLoading = home.visaTransportCardsLoadingBalances.contains(card.id)
                    // hasDebt holds only for a debt strictly above zero. compareTo ignores scale,
                    // so 0 and 0.00 both give false, as does any negative amount.
                    val hasDebt = debt.compareTo(BigDecimal.ZERO) > 0
                    PaymentCardViewKt.PaymentCardView(
                        card,
                        isBalanceShown,
                        modifier,
                        onClick as Function1<*, *>,
                        isLoading,
                        hasDebt,
                        composer,
                        384,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.b0(1713732369)
                    val addChanged = composer.f(onCardClick)
                    var onAddClick = composer.P()
                    if (addChanged || onAddClick === empty) {
                        // The add tile's callback wraps the same onCardClick with kind 7, so card
                        // taps and the add tile go to the one handler passed in as extra.
                        onAddClick = AddCardClickLambda(onCardClick, 7)
                        composer.m0(onAddClick)
                    }
                    ComposableFunctionSet.AddCardPlaceholder(
                        0,
                        2,
                        composer,
                        onAddClick as Function0<*>,
                        null
                    )
                    composer.p(false)
                }
            }
            // Kind 6: the parking history screen for UiState2 and the helper in extra. arg2 and
            // arg4 are not read.
            6 -> {
                val userState = captured as UiState2
                val navHelper = extra as c8.s_2
                val composer = arg3 as b3.p_2
                ParkingScreens3.ParkingHistory(userState, navHelper, null, composer, 0)
            }
            // Kind 7: the add-card screen for CardsActivity. nfcEnabled and the allowed card
            // prefixes come straight from the activity's state and locale preferences.
            7 -> {
                val activity = captured as CardsActivity
                val padding = extra as s1.q0_2
                val composer = arg3 as b3.w_2
                // hasNfc is false when the activity has no package manager, as well as when the
                // device lacks android.hardware.nfc.
                val hasNfc = activity.packageManager?.hasSystemFeature("android.hardware.nfc") ?: false
                val nfcEnabled = activity.nfcEnabledState
                val allowedPrefixes = activity.localePrefs.cardPrefixPatterns()
                val scanChanged = composer.h(activity)
                var onScanCard = composer.P()
                if (scanChanged || onScanCard === empty) {
                    // The three scanner callbacks are references to the activity's
                    // openCardScanner, startNfcScanner and stopNfcScanner. Each one is rebuilt on
                    // its own check of activity.
                    onScanCard = ActivityMethodReference(
                        0, activity, CardsActivity::class.java, "openCardScanner", "openCardScanner()V", 0, 21
                    )
                    composer.m0(onScanCard)
                }
                val startChanged = composer.h(activity)
                var onStartNfc = composer.P()
                if (startChanged || onStartNfc === empty) {
                    onStartNfc = ActivityMethodReference(
                        0, activity, CardsActivity::class.java, "startNfcScanner", "startNfcScanner()V", 0, 22
                    )
                    composer.m0(onStartNfc)
                }
                val stopChanged = composer.h(activity)
                var onStopNfc = composer.P()
                if (stopChanged || onStopNfc === empty) {
                    onStopNfc = ActivityMethodReference(
                        0, activity, CardsActivity::class.java, "stopNfcScanner", "stopNfcScanner()V", 0, 23
                    )
                    composer.m0(onStopNfc)
                }
                val cardsViewModel = activity.viewModel
                val addChanged = composer.h(cardsViewModel)
                var onValidate = composer.P()
                if (addChanged || onValidate === empty) {
                    // onValidate references CardsViewModel.addCard, which by its descriptor takes
                    // three Strings and returns nothing. It is rebuilt on the check of
                    // activity.viewModel, not of activity.
                    onValidate = ThreeArgReference(
                        3,
                        cardsViewModel,
                        CardsViewModel::class.java,
                        "addCard",
                        "addCard(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                        0,
                        4
                    )
                    composer.m0(onValidate)
                }
                val scanEvents = FlowKt.k(activity.events)
                val paymentEvents = activity.viewModel.addCardEvents
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    modifierCompanion,
                    padding
                )
                // onBack and onDone are CardsActivityLambda kinds 1 and 2 on the same activity.
                // AddCardScreen takes onBack before the scanner callbacks and onDone after them,
                // so argument order matters when editing this call.
                val backChanged = composer.h(activity)
                var onBack = composer.P()
                if (backChanged || onBack === empty) {
                    onBack = CardsActivityLambda(activity, 1)
                    composer.m0(onBack)
                }
                val doneChanged = composer.h(activity)
                var onDone = composer.P()
                if (doneChanged || onDone === empty) {
                    onDone = CardsActivityLambda(activity, 2)
                    composer.m0(onDone)
                }
                AddCardScreenKt.AddCardScreen(
                    hasNfc,
                    nfcEnabled,
                    allowedPrefixes,
                    onBack as Function0<*>,
                    onScanCard as Function0<*>,
                    onStartNfc as Function0<*>,
                    onStopNfc as Function0<*>,
                    onDone as Function0<*>,
                    onValidate as Function3<*, *, *, *>,
                    scanEvents,
                    paymentEvents,
                    modifier,
                    composer,
                    0
                )
            }
            8 -> {
                val activity = captured as CardsActivity
                val selectedCard = extra as b3.f1_2
                val composer = arg3 as b3.w_2
                // Kind 8 shows the virtual card screen for selectedCard.value. A null value is
                // passed on to VirtualCardScreen as null.
                val card = selectedCard.value as AbstractCard?
                val backChanged = composer.h(activity)
                var onBack = composer.P()
                if (backChanged || onBack === empty) {
                    onBack = CardsActivityLambda(activity, 3)
                    composer.m0(onBack)
                }
                val renameChanged = composer.h(activity)
                var onRename = composer.P()
                if (renameChanged || onRename === empty) {
                    // Renaming goes through CardsActivityResultLambda kind 1, a one-argument
                    // callback, while back uses CardsActivityLambda kind 3. Kinds 1 and 2 serve
                    // the add-card screen.
                    onRename = CardsActivityResultLambda(activity, 1)
                    composer.m0(onRename)
                }
                VirtualCardScreens.VirtualCardScreen(
                    card,
                    onBack as Function0<*>,
                    onRename as Function1<*, *>,
                    composer,
                    0
                )
            }
            // Kind 9: one parking payment row at index in userState.paymentDetails.items. It uses
            // the same mask steps as kind 3: 0x30 is filled from the index check, and the row is
            // skipped when mask AND 0x91 equals 144.
            9 -> {
                val userState = captured as UiState2
                val onDetails = extra as Function1<*, *>
                val index = arg2 as Int
                val composer = arg3 as b3.w_2
                var changed = arg4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(index)) 32 else 16
                }
                if (composer.S(changed and 1, (changed and 0x91) != 144)) {
                    val details = userState.paymentDetails.items[index] as PaymentDetails
                    val previous = if (index > 0) userState.paymentDetails.items[index - 1] as PaymentDetails? else null
                    // For the first row previous is null, so whether that row gets a date header
                    // rests on what inSameDayWith returns for null.
                    val sameDay = details.inSameDayWith(previous)
                    // A date header starts each new day
                    if (!sameDay) {
                        composer.b0(24462672)
                        val modifier = androidx.compose.foundation.layout.a_2.r(
                            modifierCompanion,
                            0.0f,
                            0.0f,
                            0.0f,
                            16f,
                            7
                        )
                        ParkingScreensKt.DateHeader(details, modifier, composer, 48)
                    } else {
                        composer.b0(21553570)
                    }
                    composer.p(false)
                    // The row's callback captures both onDetails and details, so a true check on
                    // either rebuilds it. CapturedPairLambda kind 28 receives them in that order.
                    val clickChanged = composer.f(onDetails) or composer.h(details)
                    var onClick = composer.P()
                    if (clickChanged || onClick === empty) {
                        onClick = CapturedPairLambda(28, onDetails, details)
                        composer.m0(onClick)
                    }
                    val clickable = androidx.compose.foundation.a_2.e(
                        modifierCompanion,
                        false,
                        null,
                        onClick as Function0<*>,
                        15
                    )
                    val modifier = androidx.compose.foundation.layout.a_2.r(
                        clickable,
                        0.0f,
                        0.0f,
                        0.0f,
                        24f,
                        7
                    )
                    // PaymentItem receives only the final modifier, which is built from the
                    // clickable one with the extra arguments applied, not modifierCompanion
                    // itself.
                    ParkingScreensKt.PaymentItem(details, modifier, composer, 0)
                } else {
                    composer.V()
                }
            }
        }
}
