package app.qrpayment

/**
 * A bus QR payment to confirm: by card at a terminal ([CardPaymentRequest]) or from a scanned QR
 * ([QrInfoPaymentRequest]); SwitchedSuspendLambda's last case opens the info or success sheet.
 */
abstract class PaymentRequest

/** The terminal's payment session. */
val CardPaymentRequest.sessionId: String get() = terminalId

/** The payment's details shown in the sheet. */
val CardPaymentRequest.paymentInfo get() = qrPaymentInfo

/** The payment's details shown in the sheet. */
val QrInfoPaymentRequest.paymentInfo get() = qrPaymentInfo
