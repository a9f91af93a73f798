package app.card.model

import cardinput.ScannedCard
import kotlinx.coroutines.flow.Flow

/**
 * What the add-card form shows after a submit (AddCardScreen collects them from
 * CardsViewModel.addCardEvents): the identity check a bank card needs, an error or warning about
 * the card, or the way to the NFC settings.
 */
sealed interface AddCardEffect {
    data object ShowDialogVerifyYourId : AddCardEffect
    data object ShowCardErrorDialog : AddCardEffect
    data object ShowCardWarningDialog : AddCardEffect
    data object ShowNfcSettingsDialog : AddCardEffect
}

/** The card reads (camera or NFC) that fill the add-card form: CardsActivity.events. */
typealias CardScanResultFlow = Flow<ScannedCard>

/** The kinds of card the add-card form tells apart by the number (the server's card prefix patterns). */
enum class CardType { Transport, Cobrand, Uzcard, Humo, Unknown }
