package app.cards4

import app.api.ApiCallHandler
import app.remote.TransportRepository
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.cards.UserCardList

// The cards screen's names for the transport repository's calls.

val TransportRepository.apiCaller: ApiCallHandler get() = apiHelper

suspend fun TransportRepository.getUserCards(visa: Boolean): UserCardList = fetchUserCards(visa)

suspend fun TransportRepository.removeTransportCard(card: TransportCard): Boolean = deleteTransportCard(card)

suspend fun TransportRepository.removePaymentCard(card: PaymentCard): Boolean = deletePaymentCard(card)
