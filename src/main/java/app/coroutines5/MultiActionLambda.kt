/*
 * Runs one of several card, device, user and search actions as a suspend function, chosen by the
 * kind number fixed at construction. Kinds 1, 3 and 18 read a record or list from a view model's
 * repository and push it through reduce on the StateEmitter passed as input. Most MainViewModel
 * kinds call a card, transit or station service and post a numbered state update. They send any
 * Exception to the view model's error handler and hide its loading indicator in finally, whether
 * the call succeeded or failed. Receiver and argument are cast per kind, so a mismatched pair
 * throws ClassCastException.
 */
package app.coroutines5

import app.cardlist.CardsViewModel
import app.devices.DeviceListReducer
import listing.ListReducer
import app.loaders.LoaderLambda
import app.mvi.reduce
import app.reducers.StateUpdate
import app.requests.RequestRunner
import app.state.StateEmitter
import app.transit.CardBlockRequest
import app.transit.CardDeleteRequest
import app.transit.CardListUpdate
import app.transit.CardRemoval
import app.transit.CardRenameRequest
import app.transit.CardUpdateRequest
import app.transit.MainViewModel
import app.ui.QrStateUpdate
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.stations.StationList

/**
 * Suspend block shared by several screens; [kind] selects the action that runs.
 * Kinds built without a receiver take their receiver from the invocation input.
 */
class MultiActionLambda(
    private val receiver: Any?,
    private val argument: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    /**
     * Used for kinds 1, 3 and 18, which never read receiver and take their emitter from the
     * invocation input instead.
     */
    constructor(argument: Any?, kind: Int) : this(null, argument, kind)

    /** The form MainViewModel launches it in: receiver, argument, the (unused) completion, kind. */
    constructor(receiver: Any?, argument: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
        this(receiver, argument, kind)

    /**
     * Only kinds 1, 3 and 18 read input; every other kind ignores it.
     */
    override suspend fun invoke(input: Any?) {
        when (kind) {
            1 -> {
                val collector = input as StateEmitter
                // Kinds 1, 3 and 18 have no try block, so a repository failure propagates to
                // whoever runs this block.
                val info = (argument as UserViewModel).users.getUserInfo()
                collector.reduce(UserInfoUpdater(info, 0))
            }

            3 -> {
                val collector = input as StateEmitter
                val devices = (argument as ActiveDevicesViewModel).devices.getDevices()
                // Comparing with true skips devices whose flag is null or false; current is null
                // when no device is flagged, and the reducer receives that null.
                val current = devices.firstOrNull { it.currentDevice == true }
                collector.reduce(DeviceListReducer(8, devices, current))
            }

            6 -> {
                // Here the request is the receiver and the view model is the argument, the reverse
                // of kinds 7 to 13. Both casts sit outside try, so a wrong type is not passed to
                // the error handler and loading is not hidden.
                val request = receiver as CardBlockRequest
                val viewModel = argument as MainViewModel
                try {
                    if (request.block) {
                        viewModel.cards.blockCard(request.card)
                    } else {
                        viewModel.cards.unblockCard(request.card)
                    }
                    // Both updates are posted only after the block or unblock call returns; a
                    // failure skips them and goes to errors.handle.
                    viewModel.update(StateUpdate(28))
                    viewModel.update(ActionBlock(2, request))
                } catch (error: Exception) {
                    viewModel.errors.handle(error)
                } finally {
                    viewModel.loading.hide()
                }
            }

            7 -> {
                val viewModel = receiver as MainViewModel
                try {
                    // Unlike kind 6, this cast is inside try, so a wrong argument type is reported
                    // through errors.handle and loading is still hidden.
                    val request = argument as CardRenameRequest
                    viewModel.transportCards.renameCard(request.card, request.name)
                    viewModel.update(StateUpdate(29))
                    viewModel.reload()
                } catch (error: Exception) {
                    viewModel.errors.handle(error)
                } finally {
                    viewModel.loading.hide()
                }
            }

            8 -> {
                val viewModel = receiver as MainViewModel
                try {
                    val card = (argument as CardDeleteRequest).card
                    // The Boolean result of either delete is discarded; a card of neither type
                    // deletes nothing, yet update 28 is still posted.
                    when (card) {
                        is TransportCard -> viewModel.cards.deleteTransportCard(card)
                        is PaymentCard -> viewModel.cards.deletePaymentCard(card)
                        else -> false
                    }
                    viewModel.update(StateUpdate(28))
                } catch (error: Exception) {
                    viewModel.errors.handle(error)
                } finally {
                    viewModel.loading.hide()
                }
            }

            9 -> {
                val card = argument as PaymentCard
                val viewModel = receiver as MainViewModel
                try {
                    val stationRepository = viewModel.stations
                    // The station list is loaded first through the request runner with loader kind
                    // 12, and its busAlias is passed to the QR request. A payment card ends in
                    // QrStateUpdate code 27, while a transport card in kind 10 ends in code 28.
                    val stations = (stationRepository.requests as RequestRunner)
                        .execute(LoaderLambda(stationRepository, null, 12)) as StationList
                    val info = viewModel.transit.getPaymentCardQr(card, stations.busAlias)
                    viewModel.update(QrStateUpdate(27, card, info))
                } catch (error: Exception) {
                    viewModel.errors.handle(error)
                } finally {
                    viewModel.loading.hide()
                }
            }

            10 -> {
                val card = argument as TransportCard
                val viewModel = receiver as MainViewModel
                try {
                    val stationRepository = viewModel.stations
                    // Same station lookup as kind 9; only the QR call and the update code differ.
                    val stations = (stationRepository.requests as RequestRunner)
                        .execute(LoaderLambda(stationRepository, null, 12)) as StationList
                    val info = viewModel.transit.getTransportCardQr(card, stations.busAlias)
                    viewModel.update(QrStateUpdate(28, card, info))
                } catch (error: Exception) {
                    viewModel.errors.handle(error)
                } finally {
                    viewModel.loading.hide()
                }
            }

            11 -> {
                // No try or finally here, so a failure propagates and the loading indicator is
                // left untouched.
                val history = (receiver as MainViewModel).searchHistory
                history.add(argument as String)
            }

            12 -> {
                val viewModel = receiver as MainViewModel
                try {
                    viewModel.cards.updateCard((argument as CardUpdateRequest).card)
                    viewModel.update(CardListUpdate(0))
                } catch (error: Exception) {
                    viewModel.errors.handle(error)
                } finally {
                    viewModel.loading.hide()
                }
            }

            13 -> {
                val removal = argument as CardRemoval
                val viewModel = receiver as MainViewModel
                try {
                    viewModel.cards.detachCard(removal.card)
                    // Set only after detachCard returns, so a failed detach leaves the previous
                    // deleted number in place.
                    viewModel.deletedCardNumber = removal.card.number
                    viewModel.update(StateUpdate(28))
                } catch (error: Exception) {
                    viewModel.errors.handle(error)
                } finally {
                    viewModel.loading.hide()
                }
            }

            18 -> {
                val collector = input as StateEmitter
                val cards = (argument as CardsViewModel).cards.getCards()
                // Reduces with ListReducer code 2 over the fetched cards; as with kinds 1 and 3,
                // nothing catches a failure.
                collector.reduce(ListReducer(2, cards))
            }

            // Kinds 22 (the text cursor's blink), 25 (the text field's input session) and the
            // else branch (text selection) are Compose internals: MultiActionLambdaLibraryCases.kt.
            // Kinds 0, 2, 4, 5, 14, 15 and 28, which nothing in the app starts:
            // MultiActionLambdaUnreachedCases.kt.
        }
    }
}
