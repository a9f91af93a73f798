package app.transit

import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrInfo

/**
 * The main screen's events (MainContract.Event in the screen's onEvent signature): what the screen
 * and its view model send, and MainActivity handles or forwards to MainViewModel. The screen's
 * requests to the view model are plain events; what the view model tells the screen are effects
 * (CardStatusEvent).
 */
typealias Event = NavigationDestination

/**
 * MainActivity.onStart's two events are the ones MainViewModel.handleEvent matches first, in the
 * same order: the profile load (RetryClicked) and the cards' reload (RefreshRequested).
 */
typealias ScreenStarted = RetryClicked
typealias ScreenRefreshed = RefreshRequested
object RetryClicked : NavigationDestination()
object RefreshRequested : NavigationDestination()
object ReloadRequested : NavigationDestination()
object PrimaryActionClicked : NavigationDestination()
object SecondaryActionClicked : NavigationDestination()
object InstructionsClicked : NavigationDestination()
object MetroMapClicked : NavigationDestination()
object ParkingContent : NavigationDestination()

/** A card was added; [message] is shown on the screen. */
class CardAdded(val message: String?) : CardStatusEvent()
object ApiError : CardStatusEvent()
/**
 * The NFC payment request for a card (the Home tab's NFC tile): MainActivity checks NFC, then hands
 * it on to MainViewModel, which matches it as CardRefreshRequest (the card's QR, then BrivaLixActivity).
 */
typealias NeedInstallHceEvent = CardRefreshRequest
object AddCardRequested : CardStatusEvent()
object ScanRequested : CardStatusEvent()
class CardSelected(val card: AbstractCard?) : CardStatusEvent()
class CardRemoved(val transportCard: TransportCard) : CardStatusEvent()
object TransportCardCleared : CardStatusEvent()
object TransfersRequested : CardStatusEvent()
object StationsRequested : CardStatusEvent()
object TerminalsRequested : CardStatusEvent()
object TicketsRequested : CardStatusEvent()
object InAppReviewRequested : CardStatusEvent()
object InAppReviewFlowRequested : CardStatusEvent()
object SheetItemAction : CardStatusEvent()
object TariffRepository : CardStatusEvent()
class CardsLoaded2(val cardsMap: Map<*, *>) : CardStatusEvent()
object FilterCleared : CardStatusEvent()
class ReversalCall(val selection: Any?) : CardStatusEvent()
object PaymentCleared : CardStatusEvent()
class MapViewModel(val qrInfo: QrInfo) : CardStatusEvent()
typealias QrScanned = MapViewModel
object TransferPairCleared : CardStatusEvent()
class TripDetected(val trip: Trip) : CardStatusEvent()
object BiometricDisabled : CardStatusEvent()
typealias BiometricCleared = app.cards2.MainEvent.DismissBiometricPaymentInfo
object FacePayInfoCleared : CardStatusEvent()
object ScreenState : CardStatusEvent()
object FacePayInfoRequested : CardStatusEvent()
object PalmTransportCardCleared : CardStatusEvent()

/** A card other than the one linked to palm pay: its number and the palm-pay id. */
class CardNumberAmount(val transportCardNumber: String, val amount: Long) : CardStatusEvent()
typealias JalreVoCleared = app.cards2.MainEvent.DismissJalreVoInfoPanel
object JalreVoRefreshRequested : CardStatusEvent()
object JalreVoInfoRequested : CardStatusEvent()

/** A trip of the history was opened: its bus QR, or its order number, leads to the trip's QR info. */
class TripCompleted(val trip: Trip) : NavigationDestination()

/** Block ([block] true) or unblock [card] (MultiActionLambda kind 6). */
class CardBlockRequest(val card: AbstractCard, val block: Boolean) : NavigationDestination()
typealias CardBlockRequested = CardBlockRequest

/** Save [card]'s edited details (MultiActionLambda kind 12). */
class CardUpdateRequest(val card: AbstractCard) : NavigationDestination()
typealias PaymentCardQrLambda = CardUpdateRequest

/** Rename [card] to [name] (MultiActionLambda kind 7). */
class CardRenameRequest(val card: AbstractCard, val name: String) : NavigationDestination()

/** Detach a card (MultiActionLambda kind 13 reads it as CardRemoval). */
typealias BusQrPaymentLambda = CardRemoval

class CardHolder2 : NavigationDestination()

// MainViewModel's effects that MainActivity's effect collector (EffectCollector kind 1) handles.
object OpenSmsInfo : CardStatusEvent()
object ShowRetry : CardStatusEvent()
object RefreshCardsEvent : CardStatusEvent()
object EnableBiometric : CardStatusEvent()
object ClearFacePayInfo : CardStatusEvent()
object ResetFaceCard : CardStatusEvent()
object ResetPalmCard : CardStatusEvent()
object ResetJalreVoInfo : CardStatusEvent()
object ResetPalmPayment : CardStatusEvent()

/** A card was blocked ([isBlocked] true) or unblocked. */
class CardBlockStatusChanged(val isBlocked: Boolean) : CardStatusEvent()

/** The request that reloads the cards (RefreshCardsEvent sends it to the view model). */
typealias IdProvider = RefreshRequested
