package app.scooter.map

import kotlin.coroutines.Continuation

/**
 * combine's transform of the map's two loading flags (MapScreenProvider kind 3): loading while
 * either view model is. Built as R8's suspend lambdas are, with their arity and completion.
 */
class FlagCombiner(arity: Int, completion: Continuation<*>?) : Function3<Boolean, Boolean, Continuation<Boolean>, Any?> {
    override fun invoke(first: Boolean, second: Boolean, completion: Continuation<Boolean>): Any? = first || second
}
