package app.transit

/** A one-off effect a screen's view model sends to its screen (ReducerViewModel's effect channel). */
abstract class CardStatusEvent : NavigationDestination()
