package app.qrpayment

/**
 * What a bus QR payment asks for: the card to charge at a terminal ([CardPaymentRequest]) or the
 * receipt of a QR already paid ([QrInfoPaymentRequest]).
 */
sealed class PaymentRequest
