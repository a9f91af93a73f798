package app.cardlist

/**
 * The main screen's view model under the name MultiActionLambda kind 18 casts to: its state is the
 * HomeState that ListReducer fills, and its cards repository is [app.transit.MainViewModel.cards].
 */
typealias CardsViewModel = app.transit.MainViewModel
