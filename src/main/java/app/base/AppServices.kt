package app.base

/** The screens' shared error queue, under the name DependencyFactory builds it by. */
typealias AppMessenger = ErrorQueue

/** The screens' shared loading handler, under the name DependencyFactory builds it by. */
typealias AppNavigator = LoadingHandler
