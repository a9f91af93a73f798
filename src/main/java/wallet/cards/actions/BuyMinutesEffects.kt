package wallet.cards.actions

/** The minutes were bought: the confirmation screen closes with RESULT_OK. */
data object BuyMinutesSuccess

/** The payment failed: the confirmation screen stays open for another attempt. */
data object BuyMinutesFailure
