package app.coroutines2

/** The screens' error queue under the name the merged lambdas use. */
typealias ErrorController = app.base.ErrorQueue
