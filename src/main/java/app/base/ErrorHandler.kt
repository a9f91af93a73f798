package app.base

/** The error queue under the name the view models take it by. */
typealias ErrorHandler = ErrorQueue
