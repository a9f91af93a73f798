/*
 * Routes values from a coroutine flow to one of five handlers, chosen by the constructor's branch
 * number, and casts the four untyped holders to whatever that handler needs. Branch 0 shows or
 * hides a confirmation dialog from a Boolean. Branch 1 keeps running counts of cards,
 * registrations and taps and mirrors them into flags on a MainViewModel. Branch 2 turns top-up
 * effects into a focus request or an activity launch, branch 3 toggles dialog visibility states,
 * and any other branch turns a date picker position into a timestamp for a callback. Counts and
 * states live in the holders passed in, not in this collector.
 */
package app.coroutines4

import android.content.Context
import android.content.Intent
import app.coroutines3.ActivityLauncher
import app.calendar.DateRangeProvider
import app.cards3.EffectNone
import app.cards3.ShowTopUpConfirmation
import app.cards3.TopUpEffect
import app.cards4.ActionHideProgress
import app.cards4.ActionShowInfo
import app.cards4.ActionShowSuccess
import app.cards4.ActionShowWarning
import app.cards4.EnableNfcDialogScreen
import app.cards4.TopUpAction
import app.dialog.ConfirmDialog
import app.dialog.ResultCallback
import app.dispatch2.MutableState
import app.events.CardAdded
import app.events.CardDetached
import app.events.CardEvent
import app.events.CardRemoved
import app.events.CardTapDown
import app.events.CardTapUp
import app.events.Registration
import app.events.Unregistration
import app.focus.FocusManager
import app.main.MainViewModel
import app.node.FocusUtils
import app.text.PaymentScope
import app.ui5.DataRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import lazylist.DatePicker
import uz.genesis.asop.ui.main.TopUpConfirmationActivity
import kotlin.NoWhenBranchMatchedException

// Shared collector; [branch] selects which handler processes the emitted values.
class TopUpFlowCollector(
    val holderI: Any?,
    val holderX: Any?,
    val holderY: Any?,
    val holderZ: Any?,
    val branch: Int
) : FlowCollector<Any?> {
    /**
     * The casts are unchecked, so a value or holder of the wrong type fails with
     * ClassCastException only at the point where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 ->
                {
                    val isValid =
                        value as Boolean
                    val viewModel =
                        holderY as PaymentScope
                    val app =
                        holderI as GoalXHolder
                    // The dialog is shown only when the emitted value is true and the holder
                    // reports ready, so either a false value or a holder that is not ready leads
                    // to hideConfirmDialog.
                    if (isValid && app.isReady()) {
                        val registered =
                            holderX as ConfirmDialog
                        val iRegistrationCallback =
                            holderZ as ResultCallback
                        showConfirmDialog(
                            registered,
                            app,
                            viewModel.card(),
                            iRegistrationCallback,
                            viewModel.callback
                        )
                    } else {
                        hideConfirmDialog(app)
                    }
                }
            1 ->
                {
                    val cardEvent =
                        value as CardEvent
                    val tapCount =
                        holderY as Ref.IntRef
                    val regCount =
                        holderX as Ref.IntRef
                    val cardCount =
                        holderI as Ref.IntRef
                    // Each event type moves one shared counter up or down by one. The IntRef
                    // holders persist between emissions, so the counts build up over time, and any
                    // other event type changes no counter.
                    if (cardEvent is CardAdded) {
                        ++cardCount.element
                    } else if (cardEvent is CardRemoved) {
                        --cardCount.element
                    } else if (cardEvent is CardDetached) {
                        --cardCount.element
                    } else if (cardEvent is Registration) {
                        ++regCount.element
                    } else if (cardEvent is Unregistration) {
                        --regCount.element
                    } else if (cardEvent is CardTapUp) {
                        ++tapCount.element
                    } else if (cardEvent is CardTapDown) {
                        --tapCount.element
                    }
                    // Each flag is true when its count is above zero. For example, a CardAdded
                    // event that takes the card count from 0 to 1 makes hasCards true.
                    val hasCards = cardCount.element > 0
                    val hasRegistered = regCount.element > 0
                    val hasTaps = tapCount.element > 0
                    var needsRefresh = false
                    val mainViewModel =
                        holderZ as MainViewModel
                    // A flag is written back only when it differs from the view model's current
                    // value.
                    if (mainViewModel.hasCards != hasCards) {
                        needsRefresh = true
                        mainViewModel.hasCards = hasCards
                    }
                    if (mainViewModel.hasRegistrations != hasRegistered) {
                        needsRefresh = true
                        mainViewModel.hasRegistrations = hasRegistered
                    }
                    if (mainViewModel.hasTaps != hasTaps) {
                        needsRefresh = true
                        mainViewModel.hasTaps = hasTaps
                    }
                    // FocusUtils.refresh runs at most once per event, and only if at least one of
                    // the three flags changed.
                    if (needsRefresh) {
                        FocusUtils.refresh(mainViewModel)
                    }
                }
            2 ->
                {
                    val effect =
                        value as TopUpEffect
                    // EffectNone leads to a focus request with the argument 6 on the focus manager
                    // held in holderI.
                    if (effect == EffectNone) {
                        val cardsFocusManager =
                            holderI as FocusManager
                        cardsFocusManager.requestFocus(6)
                    } else {
                        if (effect !is ShowTopUpConfirmation) {
                            // Any effect other than EffectNone or ShowTopUpConfirmation stops
                            // collection with NoWhenBranchMatchedException.
                            throw NoWhenBranchMatchedException()
                        }
                        val launcher = holderX as ActivityLauncher
                        val context = holderY as Context

                        val thisTransportCard =
                            effect.transportCard
                        val thisPaymentCard =
                            effect.paymentCard
                        val thisAmount =
                            effect.amount
                        val thisTopUpResult =
                            effect.topUpResult

                        // The expiry is three minutes ahead of the current wall-clock time, since
                        // 3 * 60 * 1000 = 180000 ms.
                        val smsExpireTime = System.currentTimeMillis() + 3 * 60 * 1000L

                        val intent1 =
                            Intent(
                                context,
                                TopUpConfirmationActivity::class.java
                            )
                        intent1.putExtra("transport_card", thisTransportCard)
                        intent1.putExtra("payment_card", thisPaymentCard)
                        intent1.putExtra("amount", thisAmount)
                        intent1.putExtra("top_up_result", thisTopUpResult)
                        intent1.putExtra("sms_expire_time", smsExpireTime)

                        launcher.launch(intent1)

                        val dataRepository =
                            holderZ as DataRepository
                        // The repository sync starts only after the launch call has returned.
                        dataRepository.sync()
                    }
                }
            3 -> {
                val action = value as TopUpAction
                val processingInfoDialogScreen =
                    holderI as MutableState<Boolean>

                // Success and hide-progress set the same state to true and to false. The other
                // three actions each set their own state to true and never clear it here.
                if (action == ActionShowSuccess) {
                    processingInfoDialogScreen.value = true
                } else if (action == ActionHideProgress) {
                    processingInfoDialogScreen.value = false
                } else if (action == EnableNfcDialogScreen) {
                    val errorDialogScreen =
                        holderX as MutableState<Boolean>
                    errorDialogScreen.value = true
                } else if (action == ActionShowWarning) {
                    val warningDialogScreen =
                        holderY as MutableState<Boolean>
                    warningDialogScreen.value = true
                } else {
                    if (action != ActionShowInfo) {
                        // Any action other than the five checked above throws
                        // NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                    }
                    val infoDialogScreen =
                        holderZ as MutableState<Boolean>
                    infoDialogScreen.value = true
                }
            }
            else -> {
                (value as Number).toInt()
                val datePickerState =
                    (holderI as DatePicker).state
                // The picker's total month count is split into a year offset and a 1-based month.
                // For example, 25 total months gives year 2 (25 / 12) and month 2 (25 % 12 + 1).
                val pickerYear =
                    datePickerState.date.totalMonths / 12
                val pickerMonth =
                    datePickerState.date.totalMonths % 12 + 1

                val action =
                    holderX as (Long) -> Unit

                val dateRangeProvider =
                    holderY as DateRangeProvider

                val minMonth =
                    holderZ as IntRange
                // The year offset is added to the first value of the IntRange from holderZ. The
                // resulting timestamp is then passed to the callback from holderX.
                action.invoke(
                    dateRangeProvider.timestampOf(
                        minMonth.first + pickerYear,
                        pickerMonth
                    ).timestamp
                )
            }
        }
    }
}
