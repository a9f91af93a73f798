package functions

/** A navigation destination's content: (scope, back-stack entry, composer, changed flags). */
typealias ComposableFunction = (Any?, Any?, Any?, Any?) -> Any?
