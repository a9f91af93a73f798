package mapstate

/**
 * The scooter map's view model, under the name the map destination (app.fares.ScreenLambda kind 1)
 * casts it to: the activity's second view model (ScooterDataViewModel).
 */
typealias ScooterMapUiState = scooterdata.ScooterDataViewModel
