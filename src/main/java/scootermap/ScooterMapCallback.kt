package scootermap

/**
 * The scooter map's two-argument callbacks over the activity, under the name the map destination
 * (app.fares.ScreenLambda kind 1) builds them by: app.scooter.map.ScooterMapLambda, whose kind 2 routes
 * from the current location to a vehicle (navigation app or null, vehicle).
 */
typealias ScooterMapCallback = app.scooter.map.ScooterMapLambda
