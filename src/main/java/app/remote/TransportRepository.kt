/*
 * Wraps the app's remote service interfaces in suspend calls that return plain values for cards,
 * balances, fares, tickets, transfers, stations, passengers, feedback, ads and SMS info. One class
 * serves all of these services. The constructor chosen fixes which service an instance talks to
 * and stores it in the untyped api field, and each method casts that field to the interface it
 * needs. Requests go through apiHelper.proceedSuspend, and results are reduced to simple values: a
 * null list becomes empty, a null amount becomes zero, and most boolean methods report success
 * only when the response's success flag is exactly true. Card-to-card transfers take two steps:
 * transferBetweenCards first, then confirmTransfer with the request it returned and a code.
 */
package app.remote

import ak.BaseRepository
import action.ViewAction
import java.math.BigDecimal
import uz.atto.android.core.models.Terminal
import uz.atto.android.core.models.ads.AdsStatsRequest
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.AddTransportCardRequest
import uz.atto.android.core.models.cards.AddVirtualCardRequest
import uz.atto.android.core.models.cards.AddVisaTransportCardRequest
import uz.atto.android.core.models.cards.CardLockRequest
import uz.atto.android.core.models.cards.CardRequest
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TopUpRequest
import uz.atto.android.core.models.cards.TransferRequest
import uz.atto.android.core.models.cards.TransferType
import uz.atto.android.core.models.cards.CardTransfer
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.cards.UpdatePaymentCardRequest
import uz.atto.android.core.models.cards.UpdateTransportCardRequest
import uz.atto.android.core.models.cards.UserCardList
import uz.atto.android.core.models.fares.BuyFareRequest
import uz.atto.android.core.models.fares.FareDetails
import uz.atto.android.core.models.fares.FareGroup
import uz.atto.android.core.models.fares.FareRegion
import uz.atto.android.core.models.palm_pay.JalreVoRequest
import uz.atto.android.core.models.railways.Passenger
import uz.atto.android.core.models.sms_info.ActivationRequest
import uz.atto.android.core.models.sms_info.DeactivationRequest
import uz.atto.android.core.models.stations.MetroStation
import uz.atto.android.core.models.stations.StationRequest
import uz.atto.android.core.models.tickets.AutoRenewRequest
import uz.atto.android.core.models.tickets.Ticket
import app.api.AdsApi
import app.api.ApiCallHandler
import app.api.CardApi
import app.api.FareApi
import app.api.FeedbackApi
import uz.atto.android.core.models.feedback.TransportInfo
import uz.atto.android.core.models.feedback.FeedbackOption
import uz.atto.android.core.models.feedback.FeedbackRequest
import app.api.JobsApi
import app.api.JalreVoApi
import app.api.PassengerApi
import app.api.SettingsApi
import app.api.SmsInfoApi
import app.api.StationsApi
import app.api.TerminalsApi
import app.api.TicketApi
import app.api.TransferApi

/**
 * Each method casts api to one interface, so an instance works only for the methods that match its
 * constructor. For example, fetchTickets on an instance built with CardApi throws
 * ClassCastException before any request is sent.
 */
class TransportRepository : BaseRepository {

    // Backing service; its type depends on the constructor used.
    val api: Any

    /**
     * The overloads differ only in the service type, and Kotlin picks one by the static types of
     * the arguments. apiHelper comes first in some overloads and second in others, so positional
     * calls must follow the order of the overload they mean. In every case apiHelper is handed to
     * BaseRepository through super.
     */
    constructor(
        apiHelper: ApiCallHandler,
        jobsApi: JobsApi
    ) : super(apiHelper) {
        api = jobsApi
    }

    constructor(
        settingsApi: SettingsApi,
        apiHelper: ApiCallHandler
    ) : super(apiHelper) {
        api = settingsApi
    }

    constructor(
        terminalsApi: TerminalsApi,
        apiHelper: ApiCallHandler
    ) : super(apiHelper) {
        api = terminalsApi
    }

    constructor(
        apiHelper: ApiCallHandler,
        adsApi: AdsApi
    ) : super(apiHelper) {
        api = adsApi
    }

    constructor(
        apiHelper: ApiCallHandler,
        passengersApi: PassengerApi
    ) : super(apiHelper) {
        api = passengersApi
    }

    constructor(
        feedbackApi: FeedbackApi,
        apiHelper: ApiCallHandler
    ) : super(apiHelper) {
        api = feedbackApi
    }

    constructor(
        jalreVoApi: JalreVoApi,
        apiHelper: ApiCallHandler
    ) : super(apiHelper) {
        api = jalreVoApi
    }

    constructor(
        stationsApi: StationsApi,
        apiHelper: ApiCallHandler
    ) : super(apiHelper) {
        api = stationsApi
    }

    constructor(
        ticketsApi: TicketApi,
        apiHelper: ApiCallHandler
    ) : super(apiHelper) {
        api = ticketsApi
    }

    constructor(
        smsInfoApi: SmsInfoApi,
        apiHelper: ApiCallHandler
    ) : super(apiHelper) {
        api = smsInfoApi
    }

    constructor(
        faresApi: FareApi,
        apiHelper: ApiCallHandler
    ) : super(apiHelper) {
        api = faresApi
    }

    constructor(
        transfersApi: TransferApi,
        apiHelper: ApiCallHandler
    ) : super(apiHelper) {
        api = transfersApi
    }

    constructor(
        apiHelper: ApiCallHandler,
        cardsApi: CardApi
    ) : super(apiHelper) {
        api = cardsApi
    }

    suspend fun fetchCardBalance(cardNumber: String): BigDecimal {
        // A null balance in the response is returned as zero, so callers cannot tell an empty card
        // from a response that carried no balance.
        val response = apiHelper.proceedSuspend { (api as CardApi).provideCardBalance(cardNumber) }

        return response.balance ?: BigDecimal.ZERO
    }

    suspend fun fetchCardDebt(card: AbstractCard): BigDecimal {
        // Exactly one of these is non-null when the request is made. A TransportCard whose isVisa
        // is null counts as non-Visa and is sent by number. Any AbstractCard that is neither a
        // TransportCard nor a PaymentCard is also sent by number.
        var cardNumber: String? = null
        var cardId: String? = null
        // Visa transport cards and payment cards are identified by id, other cards by number
        if ((card as? TransportCard)?.isVisa != true && card !is PaymentCard) {
            cardNumber = card.number
        } else {
            cardId = card.id
        }

        val debt = apiHelper.proceedSuspend { (api as CardApi).fetchCardDebt(cardNumber, cardId) }
        return debt.debt ?: BigDecimal.ZERO
    }

    suspend fun fetchTerminals(): List<Terminal> {
        return apiHelper.proceedSuspend { (api as TerminalsApi).listTerminals() }.terminals.orEmpty()
    }

    suspend fun fetchUserCards(visa: Boolean): UserCardList {
        val userCardList = apiHelper.proceedSuspend { (api as CardApi).getCardList() }
        // When visa is false, transport cards with isVisa true are dropped, and cards with a null
        // isVisa are kept. A null transCards list stays null, and the other fields of the list are
        // copied unchanged.
        return if (visa) userCardList else userCardList.copy(transCards = userCardList.transCards?.filterNot { it.isVisa ?: false })
    }

    suspend fun fetchAds(): List<Any?> {
        return apiHelper.proceedSuspend { (api as PassengerApi).getRegions() }.items.orEmpty()
    }

    suspend fun fetchBankCards(): List<PaymentCard> {
        return apiHelper.proceedSuspend { (api as CardApi).listBankCards() }.bankCards.orEmpty()
    }

    suspend fun fetchDictionary(): List<Any?> {
        return apiHelper.proceedSuspend { (api as PassengerApi).getPassengers() }.items.orEmpty()
    }

    suspend fun fetchRouteList(): List<Any?> {
        return apiHelper.proceedSuspend { (api as JobsApi).listRoutes() }.items.orEmpty()
    }

    suspend fun fetchStationList(): List<Any?> {
        return apiHelper.proceedSuspend { (api as StationsApi).getStationList() }.metroStations.orEmpty()
    }

    suspend fun fetchFareGroups(region: FareRegion, card: TransportCard): List<FareGroup> {
        // The region goes by its code and the card by its number. The third argument is always
        // null here.
        val response = apiHelper.proceedSuspend { (api as FareApi).getFareGroups(region.code, card.number, null) }
        return response.groups.orEmpty()
    }

    suspend fun fetchSecondaryList(): List<Any?> {
        return apiHelper.proceedSuspend { (api as StationsApi).getStationList() }.favoriteStations.orEmpty()
    }

    suspend fun fetchListItems(): List<Any?> {
        return apiHelper.proceedSuspend { (api as PassengerApi).getCountries() }.items.orEmpty()
    }

    suspend fun fetchTickets(): List<Ticket> {
        return apiHelper.proceedSuspend { (api as TicketApi).listTickets() }.tickets.orEmpty()
    }

    suspend fun addTransportCard(request: AddTransportCardRequest): Boolean {
        // A null success flag and a false one both give false.
        return apiHelper.proceedSuspend { (api as CardApi).addCard(request) }.run { success == true }
    }

    suspend fun addVirtualCard(cardId: String): Boolean {
        val request = AddVirtualCardRequest(cardId)
        return apiHelper.proceedSuspend { (api as CardApi).addVirtualCard(request) }.run { success == true }
    }

    suspend fun addVisaTransportCard(request: AddVisaTransportCardRequest): Boolean {
        return apiHelper.proceedSuspend { (api as CardApi).addVisaTransportCard(request) }.run { success == true }
    }

    suspend fun enableAutoRenew(ticket: Ticket): Boolean {
        // The alias and fare id are null when the ticket has no idTag or no fare, and the request
        // is still sent with those nulls.
        val request = AutoRenewRequest(ticket.idTag?.alias, ticket.fare?.id, ticket.id)

        return apiHelper.proceedSuspend { (api as TicketApi).enableAutoRenew(request) }.run { success == true }
    }

    suspend fun disableAutoRenew(ticket: Ticket): Boolean {
        val request = AutoRenewRequest(ticket.idTag?.alias, ticket.fare?.id, ticket.id)

        return apiHelper.proceedSuspend { (api as TicketApi).disableAutoRenew(request) }.run { success == true }
    }

    suspend fun topUpCard(card: TransportCard, paymentCard: PaymentCard, amount: BigDecimal, orderId: String): Any {
        // The payment card's number fills both pan and bankCardNumber, and orderId is sent in the
        // verifyCode field.
        val request = TopUpRequest(
            transCardNumber = card.number,
            cardId = paymentCard.id,
            pan = paymentCard.number,
            bankCardNumber = paymentCard.number,
            expiryYear = paymentCard.expiryYear,
            expiryMonth = paymentCard.expiryMonth,
            amount = amount,
            verifyCode = orderId
        )

        // The result of proceedSuspend is returned as Any, so the caller must know its shape.
        return apiHelper.proceedSuspend { (api as CardApi).topUpCard(request) }
    }

    suspend fun unlinkCard(card: AbstractCard): Boolean {
        // Same id-or-number rule as fetchCardDebt, with the checks in the other order. CardRequest
        // takes the number first and the id second.
        val request = if (card !is PaymentCard && (card as? TransportCard)?.isVisa != true) {
            CardRequest(card.number, null)
        } else {
            CardRequest(null, card.id)
        }
        return apiHelper.proceedSuspend { (api as CardApi).unlinkCard(request) }.run { success == true }
    }

    suspend fun unlinkTransportCard(card: TransportCard): Boolean {
        // Always sent by number, even for a Visa transport card, unlike unlinkCard.
        val request = CardRequest(card.number, null)
        return apiHelper.proceedSuspend { (api as CardApi).unlinkTransportCard(request) }.run { success == true }
    }

    suspend fun updateCard(card: AbstractCard): Boolean {
        // A PaymentCard is first copied with isMain set to true before it is sent. Any other card
        // type returns false without a request.
        return when (card) {
            is TransportCard -> unlinkTransportCard(card)
            is PaymentCard -> updatePaymentCard(card.copy(isMain = true))
            else -> false
        }
    }

    suspend fun updatePaymentCard(card: PaymentCard): Boolean {
        // The name, isMain flag and colorNumber are sent as the card holds them.
        val request = UpdatePaymentCardRequest(card.id, card.name, card.isMain, card.colorNumber)

        return apiHelper.proceedSuspend { (api as CardApi).updatePaymentCard(request) }.run { success == true }
    }

    suspend fun updateTransportCard(card: TransportCard): Boolean {
        val request = UpdateTransportCardRequest(card.id, card.name)

        return apiHelper.proceedSuspend { (api as CardApi).updateTransportCard(request) }.run { success == true }
    }

    suspend fun addPassenger(passenger: Passenger): Boolean {
        return apiHelper.proceedSuspend { (api as PassengerApi).addPassenger(passenger) }.run { success == true }
    }

    suspend fun addPassengerById(id: Long): Boolean {
        // Builds a Passenger that carries only the id.
        val request = Passenger(id)
        return apiHelper.proceedSuspend { (api as PassengerApi).addPassenger(request) }.run { success == true }
    }

    suspend fun addFavoriteStation(station: MetroStation): Boolean {
        // Adding wraps the station id in a StationRequest; removing, below, sends the bare id.
        val request = StationRequest(station.id)
        return apiHelper.proceedSuspend { (api as StationsApi).addFavoriteStation(request) }.run { success == true }
    }

    suspend fun removeFavoriteStation(station: MetroStation): Boolean {
        return apiHelper.proceedSuspend { (api as StationsApi).removeFavoriteStation(station.id) }.run { success == true }
    }

    suspend fun getRateOptions(): List<FeedbackOption> {
        return apiHelper.proceedSuspend { (api as FeedbackApi).getRateOptions() }.items.orEmpty()
    }

    suspend fun getTransportDetails(regNumber: String): TransportInfo {
        return apiHelper.proceedSuspend { (api as FeedbackApi).getTransportDetails(regNumber) }
    }

    suspend fun sendFeedback(request: FeedbackRequest): Boolean {
        return apiHelper.proceedSuspend { (api as FeedbackApi).sendFeedback(request) }.run { success == true }
    }

    suspend fun deleteTransportCard(card: AbstractCard): Boolean {
        // Accepts any AbstractCard and identifies it only by id.
        return apiHelper.proceedSuspend { (api as CardApi).deleteTransportCard(card.id) }.run { success == true }
    }

    suspend fun deletePaymentCard(card: PaymentCard): Boolean {
        return apiHelper.proceedSuspend { (api as CardApi).deletePaymentCard(card.id) }.run { success == true }
    }

    suspend fun lockTransportCard(card: TransportCard): Boolean {
        // A null isVisa is treated as false, so the card goes by number. Here the id takes the
        // first position and the number the second, the reverse of CardRequest.
        val request = if (card.isVisa ?: false) {
            CardLockRequest(card.id, null)
        } else {
            CardLockRequest(null, card.number)
        }
        return apiHelper.proceedSuspend { (api as CardApi).lockTransportCard(request) }.run { success == true }
    }

    suspend fun lockPaymentCard(card: TransportCard): Boolean {
        // Same id-or-number choice as lockTransportCard, but the request goes to the unlock
        // endpoint.
        val request = if (card.isVisa ?: false) {
            CardLockRequest(card.id, null)
        } else {
            CardLockRequest(null, card.number)
        }
        return apiHelper.proceedSuspend { (api as CardApi).lockPaymentCard(request) }.run { success == true }
    }

    suspend fun unlockCard(): Boolean {
        return apiHelper.proceedSuspend { (api as SettingsApi).updateLanguage() }.run { success == true }
    }

    suspend fun sendAdsStats(adId: Long, type: ViewAction, lat: Double?, lng: Double?): Boolean {
        // Kotlin's lowercase() does not depend on the device locale, so an enum constant named
        // FOO_BAR is always sent as foo_bar.
        val actionLabel = type.name.lowercase()
        val request = AdsStatsRequest(adId, actionLabel, lat, lng)
        return apiHelper.proceedSuspend { (api as AdsApi).sendAdsStats(request) }.run { success == true }
    }

    suspend fun requestJalreVo(id: Long, number: String): Boolean {
        // Sends both the id and the number, unlike payWithJalreVo.
        val request = JalreVoRequest(id, number)
        return apiHelper.proceedSuspend { (api as JalreVoApi).requestJalreVo(request) }.run { success == true }
    }

    suspend fun payWithJalreVo(card: TransportCard, pin: String): Any {
        // Unlike requestJalreVo, no id is sent, and the card is authorised by the pin.
        val request = JalreVoRequest(null, card.number, pin)
        return apiHelper.proceedSuspend { (api as JalreVoApi).payWithJalreVo(request) }
    }

    suspend fun cancelOrder(orderId: Long): Boolean {
        return apiHelper.proceedSuspend { (api as TicketApi).cancelOrder(orderId) }.run { success == true }
    }

    suspend fun buyFare(card: TransportCard, details: FareDetails, visible: Boolean): Boolean {
        // The fare details are mapped onto BuyFareRequest, with visible carried through as
        // autoRenew.
        val cardId = card.id

        val accountId = card.account?.id
        val fareId = details.fare?.id
        val fareRules = details.fareRules

        // Only the PREPAID_EXPIRY rule is forwarded. When fareRules is null or has no such key,
        // the rule id and both values are sent as null.
        val prepaidExpiryRule = fareRules?.get("PREPAID_EXPIRY")

        val request = BuyFareRequest(
            transportCardId = cardId,
            accountId = accountId,
            fareId = fareId,
            fareRuleId = prepaidExpiryRule?.ruleId,
            fareRuleValue1 = prepaidExpiryRule?.value1,
            fareRuleValue2 = prepaidExpiryRule?.value2,
            autoRenew = visible
        )

        // Success here means the response carries a ticket id; there is no success flag check.
        return apiHelper.proceedSuspend { (api as FareApi).buyFare(request) }.run { ticketId != null }
    }

    // Pages of each transfer direction read so far, so that getTransfers returns the next one.
    private val transferPages = mutableMapOf<TransferType, Int>()

    /**
     * The next page (of [limit]) of the user's transfers of [type], over all of the user's cards
     * (no card numbers are sent). The server counts pages from 1.
     */
    suspend fun getTransfers(type: TransferType, limit: Int): List<CardTransfer> {
        // The counter is per transfer type. The first call for a type finds no entry, so it asks
        // for page 0 + 1 = 1; the next asks for 2. No member of this class resets the counters, so
        // they run on for the life of the instance.
        val page = (transferPages[type] ?: 0) + 1
        val result = apiHelper.proceedSuspend {
            // TransferCountLambda is built with this repository, an empty set, the type, the page
            // and the limit, and its result is cast. At runtime the cast checks only ApiResponse
            // itself, not its type argument, so a wrong element type would show up only when an
            // item is used as a CardTransfer.
            @Suppress("UNCHECKED_CAST")
            TransferCountLambda(this, emptySet<String>(), type, page, limit).invoke() as ApiResponse<ListResponse<CardTransfer>>
        }
        // The counter moves forward only after proceedSuspend returns, so a call that throws
        // leaves it unchanged and the same page is requested next time.
        transferPages[type] = page
        return result.items.orEmpty()
    }

    suspend fun confirmTransfer(transfer: TransferRequest, code: String): Boolean {
        // The code is merged into a copy, so the caller's TransferRequest is left as it was.
        return apiHelper.proceedSuspend { (api as TransferApi).completeTransfer(transfer.copy(code = code)) }.run { success == true }
    }

    suspend fun transferBetweenCards(fromCard: TransportCard, toCard: TransportCard, amount: BigDecimal): TransferRequest {
        // Source and target are both identified by card number.
        val req = TransferRequest(fromCard.number, toCard.number, amount)
        val transfer = apiHelper.proceedSuspend { (api as TransferApi).transferBetweenCards(req) }
        // The returned request holds the server's order numbers and phone, ready to pass to
        // confirmTransfer together with a code.
        return req.copy(
            extOrderNumber = transfer.extOrderNumber,
            orderNumber = transfer.orderNumber,
            phone = transfer.phone
        )
    }

    suspend fun registerStation(station: MetroStation): Boolean {
        return apiHelper.proceedSuspend { (api as StationsApi).removeFavoriteStation(station.id) }.run { success == true }
    }

    suspend fun activateSms(cardId: String, pin: String): Boolean {
        val request = ActivationRequest(cardId, pin)
        // Only an explicit true counts as activated.
        return apiHelper.proceedSuspend { (api as SmsInfoApi).activateSms(request) }.run {
            success == true
        }
    }

    suspend fun deactivateSms(cardId: String, pin: String): Boolean {
        // Mirrors activateSms, using a DeactivationRequest built from the same two values.
        val request = DeactivationRequest(cardId, pin)
        return apiHelper.proceedSuspend { (api as SmsInfoApi).deactivateSms(request) }.run { success == true }
    }

}
