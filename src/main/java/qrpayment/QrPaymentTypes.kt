package qrpayment

import app.qrpayment.QrPaymentType

/** A bus fare, paid with the QR code of the bus. */
data object BusPaymentType : QrPaymentType("bus")

/** A metro fare, paid at a station. */
data object MetroPaymentType : QrPaymentType("metro")
