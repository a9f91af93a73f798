package repository

/** The parking repository, under the name the parking screen reads it by. */
typealias ParkingRepository = app.remote.ParkingRepository
