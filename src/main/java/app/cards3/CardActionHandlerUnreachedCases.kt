/*
 * Runs one action chosen by kind on a receiver and returns its result. Kind 9 hands a parking
 * action to its view model, 12 launches a card check in the cards view model's scope, 13 applies a
 * timeout configuration through the HTTP client factory, and every other kind treats the value as
 * an entered PIN for PinLockViewModel. On the PIN path, the UI state flow holds the first entry
 * while a new PIN is set. The settings hold the salted hash under "pin_code" and the failure count
 * under "wrong_pin_attempts", and outcomes leave through sendEvent.
 */
package app.cards3

// The cases of CardActionHandler that nothing in the app starts (no code builds the hub with
// kind 9, 12 or 13, nor with any kind above 13; the only construction is FunctionAdapter's kind 10)
// and that name classes the first commit lacks under any name: parking.ParkingUiAction (kind 9),
// app.cards4.CardCheckCoroutine (kind 12), app.net2.HttpClientFactory (kind 13, the Ktor client's
// timeout configuration), and the PIN lock's app.hybrid.PinMode and
// pinlock.PinBlocked/PinCreated/PinVerified/WrongPin (the other kinds). Moved here unchanged; this
// file stays out of the build (build/excluded.txt).

import android.content.Intent
import android.os.Parcelable
import app.coroutines2.PaymentActionLambda
import d5.z_2
import app.ui2.b2_2
import io.ktor.client.plugins.HttpTimeoutConfig
import app.transit.NamedFactory
import kotlin.math.abs
import kotlin.math.pow
import kotlin.text.Charsets
import ko.UserSettings
import app.ui5.SimpleFactory
import parking.CarsRefreshLambda
import parking.ClosePayment
import parking.NearbyParkingViewModel
import parking.OpenInstructions
import parking.OpenPayment
import parking.ParkingAction
import parking.ParkingUiAction
import parking.ParkingViewModel
import parking.PayParking
import parking.RefreshCars
import parking.RequestRefresh
import parking.RequestUpdate
import parking.ResetUserCards
import parking.SelectCard
import parking.StartUpdates
import parking.StateUpdateLambda
import parking.StopLocationUpdates
import app.cards4.CardCheckCoroutine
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
import app.hybrid.PinMode
import app.base.DefaultLaunchContext
import app.text.saver.g0
import pinlock.PinBlocked
import pinlock.PinCreated
import pinlock.PinLockViewModel
import pinlock.PinMismatch
import pinlock.PinVerified
import pinlock.WrongPin

@Suppress("UNCHECKED_CAST")
private fun unreachedCases(kind: Int, receiver: Any, value: Any?): Any? {
        // Each branch casts value and receiver to its kind's types before doing anything else, so
        // a mismatched pair throws ClassCastException before any side effect.
        when (kind) {
            9 -> {
                value as ParkingUiAction
                (receiver as ParkingViewModel).onAction(value)
                // Kind 9 and the PIN path return Unit, while kinds 12 and 13 return whatever the
                // receiver's call returns.
                return Unit
            }
            12 -> {
                value as AbstractCard
                val viewModel = receiver as app.cards4.CardsViewModel
                return viewModel.launchInViewModelScope(startLambda = CardCheckCoroutine(viewModel, value, null, 0))
            }
            13 -> {
                value as HttpTimeoutConfig
                return (receiver as app.net2.HttpClientFactory).configureTimeout(value)
            }
            else -> {
                value as String
                val viewModel = receiver as PinLockViewModel
                val userSettings = viewModel.userSettings
                val uiState = viewModel.uiStateFlow
                val authState = viewModel.authRepo.a
                when {
                    // In SET mode, a non-empty pinCode in the auth state makes this entry the
                    // confirmation, which is compared as plain text with that code.
                    authState.value.action == PinMode.SET -> {
                        if (authState.value.pinCode.length > 0) {
                            if (value == authState.value.pinCode) {
                                // A fresh random salt is drawn for each new PIN. The saved string
                                // is the salt followed by the PIN's hash with it (hashPin).
                                userSettings.put(PinLockViewModel.hashPin(value), "pin_code")
                                viewModel.sendEvent(PinCreated)
                            } else {
                                b2_2.b(authState.value.pinInput)
                                // The UI state is read afresh and the update is retried until the
                                // call returns true, leaving pinCode empty so the next entry
                                // starts a new PIN.
                                do {
                                    val current = uiState.value
                                } while (!uiState.j(current, current.copy(pinCode = "")))
                                viewModel.sendEvent(PinMismatch)
                            }
                        } else {
                            // On the first entry, the PIN is only kept in the UI state's pinCode
                            // and no event is sent.
                            b2_2.b(authState.value.pinInput)
                            do {
                                val current = uiState.value
                            } while (!uiState.j(current, current.copy(pinCode = value)))
                        }
                    }
                    else -> {
                        // The stored value is the 32-character salt followed by the hash.
                        val hashedPassword = userSettings.getPreferences().getString("pin_code", null)
                        // A missing string, or one of 32 characters or fewer, cannot hold a salt
                        // and a hash, so it counts as a wrong PIN without hashing and without
                        // counting an attempt.
                        if (hashedPassword == null || hashedPassword.length <= 32) {
                            b2_2.b(authState.value.pinInput)
                            viewModel.sendEvent(WrongPin)
                        } else {
                            val salt = hashedPassword.take(32)
                            // hashPin with the stored salt returns salt plus hash in the same
                            // layout as the saved string, so cutting the first 32 characters on
                            // both sides compares only the hashes.
                            val hash = PinLockViewModel.hashPin(value, salt).substring(32)
                            if (hash == hashedPassword.substring(32)) {
                                // A correct PIN resets the failure count in every mode.
                                userSettings.put(0, "wrong_pin_attempts")
                                // UNBLOCK_AND_SET switches the state to SET with an empty pinCode,
                                // so the next two entries set a new PIN, while any other mode ends
                                // with PinVerified.
                                if (authState.value.action == PinMode.UNBLOCK_AND_SET) {
                                    b2_2.b(authState.value.pinInput)
                                    do {
                                        val current = uiState.value
                                    } while (!uiState.j(current, current.copy(action = PinMode.SET, pinCode = "")))
                                } else {
                                    viewModel.sendEvent(PinVerified)
                                }
                            } else {
                                // Failures are counted only in UNBLOCK mode. For example, starting
                                // from 0, four wrong entries raise the count to 4, and the fifth
                                // finds 4 ≥ 4, sends PinBlocked and leaves the count at 4.
                                if (authState.value.action == PinMode.UNBLOCK) {
                                    if (userSettings.getPreferences().getInt("wrong_pin_attempts", 0) >= 4) {
                                        viewModel.sendEvent(PinBlocked)
                                    } else {
                                        userSettings.put(
                                            userSettings.getPreferences().getInt("wrong_pin_attempts", 0) + 1,
                                            "wrong_pin_attempts",
                                        )
                                    }
                                }
                                // Every wrong PIN ends with WrongPin, even after PinBlocked has
                                // been sent.
                                b2_2.b(authState.value.pinInput)
                                viewModel.sendEvent(WrongPin)
                            }
                        }
                    }
                }
                return Unit
            }
        }
}
