package jp

/** The card-and-QR payment event (a card, payment or transport, with the scanned QR code). */
typealias s_2 = app.transit.CardQrPayment
