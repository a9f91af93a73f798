/*
 * Dispatches UI callbacks for the card, transfer and parking screens through one function object.
 * The kind fixed at construction selects a branch in invoke. That branch casts receiver and value,
 * then edits a view model's mutable state, starts an activity, writes a setting or launches work.
 * State edits share one pattern: read the current value, build a copy with one field changed, and
 * repeat until j returns true for that pair. Every branch returns Unit except kind 8, which
 * returns the cached string or null.
 */
package app.cards3

import android.content.Intent
import android.os.Parcelable
import app.coroutines2.PaymentActionLambda
import d5.z_2
import java.util.UUID
import app.transit.NamedFactory
import kotlin.text.Charsets
import ko.UserSettings
import app.ui5.SimpleFactory
import parking.CarsRefreshLambda
import parking.ClosePayment
import parking.NearbyParkingViewModel
import parking.OpenInstructions
import parking.OpenPayment
import parking.ParkingAction
import parking.PayParking
import parking.RefreshCars
import parking.RequestRefresh
import parking.RequestUpdate
import parking.ResetUserCards
import parking.SelectCard
import parking.StartUpdates
import parking.StateUpdateLambda
import parking.StopLocationUpdates
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.CardTransfer
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransferType
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity
import uz.genesis.asop.ui.cards.CardHistoryActivity
import uz.genesis.asop.ui.cards.CardsActivity
import uz.genesis.asop.ui.transfers.TransfersActivity
import app.hybrid.Formatters
import app.base.DefaultLaunchContext
import app.text.saver.g0
import d5.a
import y4.i

/**
 * kind picks the branch in invoke, and receiver and value are cast to the types that branch
 * expects, so a wrong pairing throws ClassCastException. Kinds 9, 12, 13 and the PIN lock's (any
 * kind above 13) are in CardActionHandlerUnreachedCases.kt: nothing starts them. Kind 11 (the
 * pull-to-refresh state's onPull) is in CardActionHandlerLibraryCases.kt.
 */
class CardActionHandler(
    val kind: Int,
    private val receiver: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // If value is not a z_2, this cast throws ClassCastException. The raw text at
                // value.a.i is reformatted before anything else reads it.
                value as z_2
                val viewModel = receiver as TopUpViewModel
                val digits = Formatters.formatCardNumber(value.a.i)
                // Rebuilds the field value from the formatted text, passing its length twice to
                // g0.b.
                val v = z_2(4, digits, g0.b(digits.length, digits.length))
                // onPaymentCardChanged runs only when the formatted number has length 19 and
                // differs from the number already in uiState. Shorter partial input, or the same
                // number again, only updates the state below.
                if (v.a.i.length == 19 && v.a.i != viewModel.uiState.a.value.paymentCardNumber.a.i) {
                    viewModel.onPaymentCardChanged()
                }
                val state = viewModel.mutableState
                // Retry loop: it re-reads state.value and repeats until j returns true for the
                // value read and its copy holding the new number.
                do {
                    val current = state.value
                } while (!state.j(current, current.copy(paymentCardNumber = v)))
                return Unit
            }
            1 -> {
                value as z_2
                val viewModel = receiver as TopUpViewModel
                val digits = Formatters.formatCardExpiry(value.a.i)
                val v = z_2(4, digits, g0.b(digits.length, digits.length))
                // Same rule as the card number, with 5 as the length that counts as a complete
                // expiry.
                if (v.a.i.length == 5 && v.a.i != viewModel.uiState.a.value.paymentCardExpiry.a.i) {
                    viewModel.onPaymentCardChanged()
                }
                val state = viewModel.mutableState
                do {
                    val current = state.value
                } while (!state.j(current, current.copy(paymentCardExpiry = v)))
                return Unit
            }
            2 -> {
                value as z_2
                (receiver as TopUpViewModel).updateAmount(value)
                return Unit
            }
            3 -> {
                value as Trip
                val activity = receiver as CardHistoryActivity
                val fiscalQr = value.fiscalQr
                // A trip without a fiscal QR value does nothing.
                if (fiscalQr == null) return Unit
                val title = activity.getString(R.string.fiscal_qr_code)
                val intent = Intent(activity, BrowserActivity::class.java)
                // The QR value itself becomes the start_url of BrowserActivity. The fiscal_qr_code
                // string is added as the title only when getString gives a non-null result.
                intent.putExtra("start_url", fiscalQr)
                if (title != null) {
                    intent.putExtra("title", title)
                }
                activity.startActivity(intent)
                return Unit
            }
            4 -> {
                value as Boolean
                val settings = receiver as UserSettings
                // The preference is written first, then the same value is pushed into the
                // showCardBalance state through l.
                settings.put(value, "show_card_balance")
                val showBalanceState = settings.showCardBalance
                showBalanceState.l(null, value)
                return Unit
            }
            5 -> {
                value as AbstractCard
                (receiver as CardsActivity).startActivity(
                    Intent(receiver, CardHistoryActivity::class.java).apply {
                        // A card that is neither a TransportCard nor a PaymentCard still opens
                        // CardHistoryActivity, but with no card extra.
                        when (value) {
                            is TransportCard -> putExtra("transport_card", value as Parcelable)
                            is PaymentCard -> putExtra("payment_card", value as Parcelable)
                        }
                    },
                )
                return Unit
            }
            6 -> {
                value as CardTransfer
                (receiver as TransfersActivity).stateFlow.k(value)
                return Unit
            }
            7 -> {
                value as TransferType
                (receiver as transfers.TransferViewModel).loadTransfers(value)
                return Unit
            }
            8 -> {
                value as String?
                val cached = if (value != null) (receiver as transfers.TransferViewModel).cache[value] else null
                return cached as String?
            }
            10 -> {
                value as ParkingAction
                val viewModel = receiver as NearbyParkingViewModel
                val state = viewModel.mutableState
                when (value) {
                    // Each launch hands the view model a lambda built for this action.
                    // StateUpdateLambda gets a different last argument for RequestUpdate (2),
                    // RequestRefresh (1) and StartUpdates (0).
                    RequestUpdate -> viewModel.launchInViewModelScope(startLambda = StateUpdateLambda(viewModel, null, 2))
                    is RefreshCars -> viewModel.launchInViewModelScope(
                        if (value.showLoading) viewModel.loadingContext else DefaultLaunchContext,
                        startLambda = CarsRefreshLambda(viewModel, null),
                    )
                    RequestRefresh -> viewModel.launchInViewModelScope(startLambda = StateUpdateLambda(viewModel, null, 1))
                    is SelectCard -> do {
                        val current = state.value
                    } while (!state.j(current, current.copy(selectedCard = value.card)))
                    StopLocationUpdates -> viewModel.stopLocationUpdates()
                    is PayParking -> viewModel.launchInViewModelScope(
                        startLambda = PaymentActionLambda(viewModel, value.details, value.reference, null, 15),
                    )
                    StartUpdates -> {
                        val job = viewModel.pendingJob
                        // A new update job starts only when no job is stored or g() on the stored
                        // one returns false. The new job is saved in pendingJob for the next
                        // StartUpdates to check.
                        if (job == null || !job.g()) {
                            viewModel.pendingJob = viewModel.launchInViewModelScope(startLambda = StateUpdateLambda(viewModel, null, 0))
                        }
                    }
                    is OpenPayment -> {
                        do {
                            val current = state.value
                        } while (!state.j(current, current.copy(history = current.history.copy(selected = value.details))))
                        viewModel.sendEffect(SimpleFactory(11))
                    }
                    ClosePayment -> do {
                        val current = state.value
                    } while (!state.j(current, current.copy(history = current.history.copy(selected = null))))
                    OpenInstructions -> {
                        val url = viewModel.settings.getPreferences().getString("instructions_url", null)
                        val title = viewModel.context.getString(R.string.faq)
                        // Without a stored instructions_url no effect is sent, although the faq
                        // title has already been read.
                        if (url != null) {
                            viewModel.sendEffect(NamedFactory(url, title, 2))
                        }
                    }
                    ResetUserCards -> do {
                        val current = state.value
                    } while (!state.j(current, current.copy(userCards = emptyList())))
                    // The car screen brought the car to scroll to into view: scrollToCar is spent.
                    ParkingAction.SelectedCarShown -> do {
                        val current = state.value
                    } while (!state.j(current, current.copy(scrollToCar = null)))
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> throw IllegalStateException("CardActionHandler: no action of kind $kind")
        }
    }
}
