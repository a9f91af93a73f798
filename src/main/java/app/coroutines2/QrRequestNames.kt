package app.coroutines2

import app.remote.TransitRepository
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrInfo

/**
 * QrCodeViewModel.refresh's request: the QR of [card] (payment cards by id, transport cards by
 * number) with [requestId] as the request's code. Other card types throw ClassCastException.
 */
suspend fun TransitRepository.getQr(card: AbstractCard, requestId: String): QrInfo = when (card) {
    is TransportCard -> requestTransportCardQr(card, requestId)
    else -> requestPaymentCardQr(card as PaymentCard, requestId)
}
