package app.base

/** The error queue under the name the merged lambdas use. */
typealias ErrorHandler = ErrorQueue
