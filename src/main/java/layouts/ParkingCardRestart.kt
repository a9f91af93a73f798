package layouts

/** The merged-lambda hub whose kind 7 restarts ParkingCard (ParkingDetails, Long, String, two callbacks), under the name that card gives it. */
typealias ParkingCardRestart = app.ui.ContentLambda3
