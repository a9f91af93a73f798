package app.qrcode

/** The ZXing QR writer the QR view models render their codes with. */
typealias QrEncoder = eh.a_2
