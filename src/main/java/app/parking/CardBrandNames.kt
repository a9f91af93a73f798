package app.parking

import uz.atto.android.core.models.cards.PaymentCard

// The card's brand, asked as functions by the card rows.
fun PaymentCard.isUzcard(): Boolean = isUzcard
fun PaymentCard.isHumo(): Boolean = isHumo
fun PaymentCard.isVisa(): Boolean = isVisa
fun PaymentCard.isMastercard(): Boolean = isMastercard
