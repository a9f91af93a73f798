package app.container

/** A view model's store, whatever its state type. */
typealias StateContainer = app.flow2.Store<*>
