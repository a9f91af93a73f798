/*
 * Gives the repositories' names for endpoints declared on the card, terminal, ads, ticket,
 * passenger, JalreVo, transfer and SMS-info APIs; most of these extensions pass their arguments to
 * one declared member and return its response unchanged. Several names share one endpoint:
 * getCardList and listBankCards both call getUserCards, and three card names call updateMainCard.
 * The last two names have no endpoint and throw UnsupportedOperationException at once, so their
 * callers never get a response object.
 */
package app.remote

import app.api.AdsApi
import app.api.CardApi
import app.api.JalreVoApi
import app.api.JobsApi
import app.api.PassengerApi
import app.api.SettingsApi
import app.api.SmsInfoApi
import app.api.TerminalsApi
import app.api.TicketApi
import app.api.TransferApi
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.ads.AdsStatsRequest
import uz.atto.android.core.models.cards.AddTransportCardRequest
import uz.atto.android.core.models.cards.CardLockRequest
import uz.atto.android.core.models.cards.CardRequest
import uz.atto.android.core.models.cards.TopUpRequest
import uz.atto.android.core.models.cards.TransferRequest
import uz.atto.android.core.models.palm_pay.JalreVoRequest
import uz.atto.android.core.models.railways.Passenger
import uz.atto.android.core.models.sms_info.ActivationRequest
import uz.atto.android.core.models.sms_info.DeactivationRequest
import uz.atto.android.core.models.tickets.AutoRenewRequest

// The repositories name the declared endpoints by these names.

suspend fun CardApi.provideCardBalance(cardNumber: String?) = getVisaBalance(cardNumber)

/**
 * Both identifiers may be null here and go to getCardDebt in the same order.
 */
suspend fun CardApi.fetchCardDebt(cardNumber: String?, cardId: String?) = getCardDebt(cardNumber, cardId)

suspend fun CardApi.getCardList() = getUserCards()

/**
 * Same endpoint and response as getCardList; only the name differs for its callers.
 */
suspend fun CardApi.listBankCards() = getUserCards()

suspend fun CardApi.addCard(request: AddTransportCardRequest) = addTransportCard(request)

suspend fun CardApi.topUpCard(request: TopUpRequest) = topUpAccount(request)

// Both make the given card the main one (customer/trans-card/main).
suspend fun CardApi.unlinkCard(request: CardRequest) = updateMainCard(request)

suspend fun CardApi.setMainCard(request: CardRequest) = updateMainCard(request)

/**
 * Takes the same CardRequest type as the main-card calls but reaches reauthPaymentCard.
 */
suspend fun CardApi.remakeKinopayPaymentCard(request: CardRequest) = reauthPaymentCard(request)

/**
 * A third name for updateMainCard, next to unlinkCard and setMainCard.
 */
suspend fun CardApi.unlinkTransportCard(request: CardRequest) = updateMainCard(request)

// The counterpart of lockTransportCard.
suspend fun CardApi.lockPaymentCard(request: CardLockRequest) = unlockTransportCard(request)

suspend fun TerminalsApi.listTerminals() = getKiosks()

suspend fun AdsApi.listAds() = getAdsList()

suspend fun AdsApi.sendAdsStats(request: AdsStatsRequest) = postAdsStats(request)

suspend fun TicketApi.listTickets() = getAllTickets()

suspend fun TicketApi.enableAutoRenew(request: AutoRenewRequest) = addAutoRenewal(request)

/**
 * Enabling and disabling take the same AutoRenewRequest type; only the endpoint differs.
 */
suspend fun TicketApi.disableAutoRenew(request: AutoRenewRequest) = removeAutoRenewal(request)

suspend fun PassengerApi.addPassenger(passenger: Passenger) = createPassenger(passenger)

suspend fun JalreVoApi.requestJalreVo(request: JalreVoRequest) = bindJalreVoCard(request)

/**
 * Binding and paying take the same JalreVoRequest type and reach different endpoints.
 */
suspend fun JalreVoApi.payWithJalreVo(request: JalreVoRequest) = createJalreVo(request)

suspend fun TransferApi.transferBetweenCards(request: TransferRequest) = createTransfer(request)

suspend fun SmsInfoApi.activateSms(request: ActivationRequest) = activateTransCard(request)

/**
 * Activation and deactivation each take their own request type and endpoint.
 */
suspend fun SmsInfoApi.deactivateSms(request: DeactivationRequest) = deactivateTransCard(request)

// The server declares no endpoint for these two calls (none of the app's services has one).

fun JobsApi.listRoutes(): ApiResponse<ListResponse<Any?>> = throw UnsupportedOperationException("no routes endpoint")

/**
 * Throws before any request is built, whatever orderId is, so a caller that doesn't catch
 * UnsupportedOperationException fails here.
 */
fun TicketApi.cancelOrder(orderId: Long): ApiResponse<StatusResponse> =
    throw UnsupportedOperationException("no ticket order cancel endpoint")
