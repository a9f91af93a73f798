package app.base

/** The view models' base class under the name some of them extend. */
typealias BaseViewModel = UseCaseViewModel
