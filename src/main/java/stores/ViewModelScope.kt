package stores

/** A view model's store (PinLockViewModel keeps one with no state of its own). */
typealias ViewModelScope = app.flow2.Store<*>
