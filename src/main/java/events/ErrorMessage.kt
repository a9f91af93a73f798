package events

/**
 * A card read that failed (CardsActivity.resultState), with the failure's message if it had one.
 * Not a data class: two failures with the same message are two posts of the state.
 */
class ErrorMessage(val message: String?)
