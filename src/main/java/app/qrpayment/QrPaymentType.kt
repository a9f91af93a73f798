package app.qrpayment

/** How a QR fare is paid; [value] travels as the "qr_payment_type" extra of QrPaymentActivity. */
abstract class QrPaymentType(val value: String)
