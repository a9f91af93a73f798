@file:Suppress("ClassName")

package hq

import app.scooter.map.MapViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The scooter map's view model under the R8 name the map's error dialog (ActionDispatcher kind 18)
// casts to, with the members it reads: the error as a read-only flow (u and l; a is the flow the
// wrapper reads) and the error flow that clears it (t and k).

typealias d_2 = MapViewModel

/** R8's read-only wrapper of a state flow (kotlinx.coroutines' ReadonlyStateFlow): a is the flow it reads. */
class ReadonlyFlow<T>(@JvmField val a: StateFlow<T>)

/** The map's current error, read-only. */
val MapViewModel.u: ReadonlyFlow<Exception?> get() = ReadonlyFlow(error)

/** The map's current error, read-only (the same flow under the scooter view model's letter). */
val MapViewModel.l: ReadonlyFlow<Exception?> get() = ReadonlyFlow(error)

/** The error flow; setting it to null clears the error. */
val MapViewModel.t: MutableStateFlow<Exception?> get() = _error

/** The error flow under the scooter view model's letter. */
val MapViewModel.k: MutableStateFlow<Exception?> get() = _error
