package parking

/** The parking screen's state: the compiled screen (ScreenRecompose) takes the parking view model's UiState2. */
typealias ParkingUiState = UiState2
