package history

/**
 * The card history screen's dismiss actions (kind 0 clears the selected popup, any other kind the
 * selected trip) under the name the merged composable lambdas use.
 */
typealias HistoryAction = app.cards4.CardHistoryAction
