package jp

/** The card-and-QR payment event (a card, payment or transport, with the scanned QR code). */
typealias s_2 = app.transit.CardQrPayment

/** The trip's QR screen effect (both variants build MapViewModel from the QrInfo). */
typealias w2_2 = app.transit.QrInfoFactory
