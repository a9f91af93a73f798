package app.compose

/** A navigation destination's content in its compiled form: invoke(scope, backStackEntry, composer, changed). */
typealias ComposableFunction = app.functions.ComposableFunction
