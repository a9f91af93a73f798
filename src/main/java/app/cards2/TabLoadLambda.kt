package app.cards2

import app.coroutines2.EventCollector
import c8.g0
import kotlinx.coroutines.CoroutineScope
import app.flow4.CardsFlow

/**
 * Effect body that collects [flow] into an [EventCollector] bound to [target].
 * Mode 0 builds the collector with argument 2, any other mode with argument 4.
 */
class TabLoadLambda(
    private val flow: CardsFlow,
    private val target: g0,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0, negative values included, builds the collector with argument 4.
        when (mode) {
            0 -> flow.collect(EventCollector(target, 2))
            else -> flow.collect(EventCollector(target, 4))
        }
    }
}
