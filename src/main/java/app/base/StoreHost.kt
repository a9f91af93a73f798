package app.base

import org.orbitmvi.orbit.OrbitContainer
import org.orbitmvi.orbit.OrbitContainerHost

/** An Orbit container host: a view model with a store of STATE and side effects. */
typealias StoreHost<STATE, SIDE_EFFECT> = OrbitContainerHost<STATE, STATE, SIDE_EFFECT>

/** The host's container. */
val <INTERNAL : Any, EXTERNAL : Any, SIDE_EFFECT : Any> OrbitContainerHost<INTERNAL, EXTERNAL, SIDE_EFFECT>.store: OrbitContainer<INTERNAL, EXTERNAL, SIDE_EFFECT>
    get() = container
