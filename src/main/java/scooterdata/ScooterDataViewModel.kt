package scooterdata

/** The scooter map's view model, under the name the map activity's second accessor reads it by. */
typealias ScooterDataViewModel = app.scooter.map.MapViewModel
