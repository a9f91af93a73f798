package app.cards4

import app.api.ApiCallHandler
import app.remote.TransportRepository
import java.math.BigDecimal
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.cards.UserCardList

// The cards screen's names for the transport repository's calls.

val TransportRepository.apiCaller: ApiCallHandler get() = apiHelper

suspend fun TransportRepository.getUserCards(visa: Boolean): UserCardList = fetchUserCards(visa)

suspend fun TransportRepository.removeTransportCard(card: TransportCard): Boolean = deleteTransportCard(card)

suspend fun TransportRepository.removePaymentCard(card: PaymentCard): Boolean = deletePaymentCard(card)

/** A bank card's balance as the server reports it now (looked up by the card's id). */
suspend fun TransportRepository.getCardBalance(card: PaymentCard): BigDecimal = fetchCardBalance(card.id.orEmpty())

/** Removes any card: transport cards and bank cards each through their own delete call. */
suspend fun TransportRepository.removeCard(card: AbstractCard): Boolean = when (card) {
    is PaymentCard -> deletePaymentCard(card)
    else -> deleteTransportCard(card)
}

/** Makes the card the user's main card (updateCard). */
suspend fun TransportRepository.syncCard(card: AbstractCard): Boolean = updateCard(card)
