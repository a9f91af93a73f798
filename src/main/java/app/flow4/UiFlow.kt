package app.flow4

/**
 * A flow of the trip history screen's inputs, which it collects (the cards filter chosen, the
 * month picked), under the names its callers give it: UiFlow (TripHistoryScreen), ScreenStateHolder
 * (the home nav graph, app.cards2.NavGraphBuilderBlock, which hands two of them on) and v0_2
 * (app.fares.ScreenLambda kind 4, the trip history destination).
 */
typealias UiFlow = kotlinx.coroutines.flow.Flow<*>

typealias ScreenStateHolder = UiFlow

typealias v0_2 = UiFlow
