package app.cards2

/** MainScreen's names for the fare regions and the biometric payment's kind. */
typealias Region = uz.atto.android.core.models.fares.FareRegion
typealias BiometricPaymentType = app.cards.CardType
