package app.qrpayment

/** How a QR payment is made; [value] is the "qr_payment_type" extra that QrPaymentActivity reads. */
sealed class QrPaymentType(val value: String)

object BusPaymentType : QrPaymentType("bus")

object MetroPaymentType : QrPaymentType("metro")
