package app.coroutines5

import app.api.ApiCallHandler
import app.base.BaseRepository
import app.coroutines2.getCards as fetchCardList
import app.remote.TransitRepository
import app.remote.DeviceRepository
import app.remote.TransportRepository
import app.remote.removeDevice as removeActiveDevice
import app.transit.MainViewModel
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.devices.ActiveDevice

// The repository calls of MultiActionLambda's card kinds (6-13, which MainViewModel launches),
// under the names the hub calls them by.

/** The repository's API call handler (RequestRunner). */
val BaseRepository.requests: ApiCallHandler get() = apiHelper

/** Blocks [card] (a transport card). */
suspend fun TransportRepository.blockCard(card: AbstractCard): Boolean = lockTransportCard(card as TransportCard)

/** Unblocks [card]: lockPaymentCard's request goes to the unlock endpoint. */
suspend fun TransportRepository.unblockCard(card: AbstractCard): Boolean = lockPaymentCard(card as TransportCard)

/** Detaches [card] from the account. */
suspend fun TransportRepository.detachCard(card: AbstractCard): Boolean = unlinkCard(card)

/** Saves [card] under the new [name]; card types other than transport and payment rename nothing. */
suspend fun TransportRepository.renameCard(card: AbstractCard, name: String): Boolean = when (card) {
    is TransportCard -> updateTransportCard(card.copy(name = name))
    is PaymentCard -> updatePaymentCard(card.copy(name = name))
    else -> false
}

/** The QR of [card] for the bus whose alias is [busAlias]. */
suspend fun TransitRepository.getPaymentCardQr(card: PaymentCard, busAlias: String?): QrInfo =
    requestPaymentCardQr(card, busAlias.orEmpty())

/** The QR of the transport [card] for the bus whose alias is [busAlias]. */
suspend fun TransitRepository.getTransportCardQr(card: TransportCard, busAlias: String?): QrInfo =
    requestTransportCardQr(card, busAlias.orEmpty())

/** Sends the effect that [builder] makes (MainViewModel.updateState). */
fun MainViewModel.update(builder: () -> Any?) = updateState(builder)

/** The merged zero-argument functions (DispatchFunction0) in the argument order MultiActionLambda builds them in: kind, target. */
typealias ActionBlock = DispatchFunction0

/** The user's active devices (MultiActionLambda kind 3). */
suspend fun DeviceRepository.getDevices(): List<ActiveDevice> = fetchDevices()

/** Ends [device]'s session (MultiActionLambda kind 2); true when the server removed it. */
suspend fun DeviceRepository.removeDevice(device: ActiveDevice): Boolean = removeActiveDevice(device)

/** The user's cards, transport cards first (MultiActionLambda kind 18). */
suspend fun TransportRepository.getCards(): List<AbstractCard> = fetchCardList()
