package app.payment

/** The QR payment type a card action picks (CardActionHandler's name for it). */
typealias PaymentOption = app.qrpayment.QrPaymentType
