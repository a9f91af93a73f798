package app.transit

import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrInfo

/**
 * The main screen's events (MainContract.Event in the screen's onEvent signature): what the screen
 * and its view model send, and MainActivity handles or forwards to MainViewModel.
 */
typealias Event = NavigationDestination

object ScreenStarted : NavigationDestination()
object ScreenRefreshed : NavigationDestination()
object RetryClicked : NavigationDestination()
object RefreshRequested : NavigationDestination()
object ReloadRequested : NavigationDestination()
object PrimaryActionClicked : NavigationDestination()
object SecondaryActionClicked : NavigationDestination()
object InstructionsClicked : NavigationDestination()
object MetroMapClicked : NavigationDestination()
object ParkingContent : NavigationDestination()

/** A card was added; [message] is shown on the screen. */
class CardAdded(val message: String?) : NavigationDestination()
object ApiError : NavigationDestination()
object NeedInstallHceEvent : NavigationDestination()
object AddCardRequested : NavigationDestination()
object ScanRequested : NavigationDestination()
class CardSelected(val card: AbstractCard?) : NavigationDestination()
class CardRemoved(val transportCard: TransportCard) : NavigationDestination()
object TransportCardCleared : NavigationDestination()
object TransfersRequested : NavigationDestination()
object StationsRequested : NavigationDestination()
object TerminalsRequested : NavigationDestination()
object TicketsRequested : NavigationDestination()
object InAppReviewRequested : NavigationDestination()
object InAppReviewFlowRequested : NavigationDestination()
object SheetItemAction : NavigationDestination()
object TariffRepository : NavigationDestination()
class CardsLoaded2(val cardsMap: Map<*, *>) : NavigationDestination()
object FilterCleared : NavigationDestination()
class ReversalCall(val selection: Any?) : NavigationDestination()
object PaymentCleared : NavigationDestination()
class MapViewModel(val qrInfo: QrInfo) : CardStatusEvent()
typealias QrScanned = MapViewModel
object TransferPairCleared : NavigationDestination()
class TripDetected(val trip: Trip) : NavigationDestination()
object BiometricDisabled : NavigationDestination()
object BiometricCleared : NavigationDestination()
object FacePayInfoCleared : NavigationDestination()
object ScreenState : NavigationDestination()
object FacePayInfoRequested : NavigationDestination()
object PalmTransportCardCleared : NavigationDestination()

/** A card other than the one linked to palm pay: its number and the palm-pay id. */
class CardNumberAmount(val transportCardNumber: String, val amount: Long) : NavigationDestination()
object JalreVoCleared : NavigationDestination()
object JalreVoRefreshRequested : NavigationDestination()
object JalreVoInfoRequested : NavigationDestination()
