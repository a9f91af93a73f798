package functions

/** A four-argument callback (the trip feedback sheet's send: transport id, rating, options, comment). */
typealias Callback = ComposableFunction
