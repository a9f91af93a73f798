package payments

/** The payment-result route under the name the navigation hub casts it to. */
typealias PaymentResult = parking.PaymentResult
