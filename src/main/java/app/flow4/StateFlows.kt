/*
 * Puts kotlinx.coroutines.flow's state-flow factory and a keyed distinct-until-changed operator
 * behind one object; the two lambda fields fit distinctUntilChangedBy's key and comparison
 * parameters.
 */
package app.flow4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The kotlinx.coroutines.flow functions the files call through one name. */
object StateFlows {
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmField
    val defaultKeySelector: (Any?) -> Any? = { it }

    @JvmField
    val defaultAreEquivalent: (Any?, Any?) -> Boolean = { old, new -> old == new }

    /**
     * Two values count as equal when areEquivalent holds for their keys; with both defaults,
     * emissions 1, 1, 2 reach the collector as 1, 2.
     */
    fun <T> distinctUntilChangedBy(
        flow: Flow<T>,
        keySelector: (T) -> Any?,
        areEquivalent: (Any?, Any?) -> Boolean,
    ): Flow<T> = flow.distinctUntilChanged { old, new -> areEquivalent(keySelector(old), keySelector(new)) }
}
