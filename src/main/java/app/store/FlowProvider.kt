package app.store

/** A view model's state holder, as the card history's view model names it. */
typealias FlowProvider = app.flow2.StateHolder
