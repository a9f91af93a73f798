package history

/**
 * The card history screen's pieces under the name SwitchingComposableLambda's case 3 builds them
 * by: app.cards4.CardHistoryContent, whose kind 2 is the top bar (title and back) and whose kind 3
 * takes the picked (month, year) into the activity's periodState.
 */
typealias HistoryComposable = app.cards4.CardHistoryContent
