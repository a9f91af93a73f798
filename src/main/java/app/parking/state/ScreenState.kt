package app.parking.state

/** The parking screens' state under the name the details screen takes it (its callers pass UiState2). */
typealias ScreenState = parking.UiState2
