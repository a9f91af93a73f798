package app.transit

import uz.atto.android.core.models.cards.AbstractCard

/**
 * The NFC payment request for the given card (MainActivity's NeedInstallHceEvent): MainViewModel gets
 * the card's QR, whose effect opens BrivaLixActivity.
 */
class CardRefreshRequest(
    val card: AbstractCard
) : NavigationDestination()
