package app.railways

/** The train booking view model under the name the dependency graph and the activity give it. */
typealias TrainSearchViewModel = BookingViewModel
