package restarts

/** The merged-lambda hub whose variant 1 restarts ParkingPaidCard (remaining seconds, callback, modifier), under the name that card gives it. */
typealias ParkingPaidCardRestart = app.onboarding.DispatchLambda
