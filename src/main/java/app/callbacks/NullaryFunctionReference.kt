package app.callbacks

/** The QR payment destinations' reference to their activity's finish() (kinds 6 and 8: the receipt's and the metro QR's close). */
typealias NullaryFunctionReference = app.payment.QrPaymentReference
