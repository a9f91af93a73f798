package app.recompose

/**
 * HomeScreenKt's names for its restart lambdas: ServiceTiles (kind 5) and ContactBottomSheet
 * (kind 6) restart through the coroutines2 content hub, CheckableItem (kind 6) through
 * MultiActionFunction2; the constructors take the same arguments in the same order.
 */
typealias UpdateScopeLambda = app.coroutines2.ScreenContentLambda
typealias ItemUpdateScopeLambda = app.coroutines2.MultiActionFunction2
