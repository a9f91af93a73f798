package app.cards4

/**
 * A step of the add-card flow that the submit actions emit: the card was added ([MapUiState]),
 * its phone must be confirmed ([PhoneVerification]) or a top-up waits for confirmation
 * ([TopUpConfirmation]).
 */
sealed class CardDetailAlternate

/** The card was added; the flow is done. */
object MapUiState : CardDetailAlternate()
