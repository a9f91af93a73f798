package base

// The view-model base and its error queue under the names the parking view models use.
typealias BaseViewModel = app.base.UseCaseViewModel
typealias ErrorHandler = app.base.ErrorQueue
