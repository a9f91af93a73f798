package store

/** A view model's store, whatever its state type. */
typealias StateStore = app.flow2.Store<*>
