package containers

/** The store a saved-state container decorates. */
typealias ViewModelScope = app.flow2.StateHolder
