package app.coroutines2

import app.api.TransCardApi
import app.remote.NotificationRepository
import app.remote.TransportRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.notifications.AppNotification
import uz.atto.android.core.models.sms_info.ActivationToken

/** The QR payment view model under the name the merged lambdas cast to. */
typealias PaymentController = QrCodeViewModel

/** ActionFunction under the name the confirm screen builds it by (four captured values, kind). */
typealias ActionFunction4 = ActionFunction

/** The user's cards, transport cards first, then bank cards (fetchUserCards with Visa cards). */
suspend fun TransportRepository.getCards(): List<AbstractCard> =
    fetchUserCards(true).let { it.transCards.orEmpty() + it.bankCards.orEmpty() }

// The calls of MultiStateSuspendLambda's cases under the names the hub calls them by.

/** Asks the server to send an SMS code for [cardNumber] to [phoneNumber] (kind 16); the answer holds the code's token and expiry. */
suspend fun TransportRepository.activateCardTokenForNotification(cardNumber: String, phoneNumber: String): ActivationToken =
    apiHelper.proceedSuspend { (api as TransCardApi).getActivationToken(cardNumber, phoneNumber) }

/** Emits [value] to the flow's collectors (the hub's channel form of emit). */
suspend fun <T> MutableSharedFlow<T>.send(value: T) = emit(value)

/** The page of notifications that starts at [offset], at most [limit] of them (kind 18). */
suspend fun NotificationRepository.loadNotifications(offset: Int, limit: Int): ListResponse<AppNotification> =
    apiHelper.proceedSuspend { notificationsApi.getNotifications(offset, limit) }
