package app.cards2

/** MainScreen's names for the fare regions, the biometric payment's kind and the ads manager. */
typealias Region = uz.atto.android.core.models.fares.FareRegion
typealias BiometricPaymentType = app.cards.CardType
typealias BannerAdManager = app.di.AdsManager
