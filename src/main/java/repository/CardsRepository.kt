package repository

/** The transport cards repository under the name the parking view model takes it by. */
typealias CardsRepository = app.remote.CardsRepository
