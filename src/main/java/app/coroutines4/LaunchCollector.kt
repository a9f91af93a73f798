/*
 * Handles one press gesture by starting two coroutines in the given scope. PressLambda is launched
 * at once with the timestamp value as its offset. ActionLambda case 0 follows once the release is
 * known.
 */
package app.coroutines4

import app.dispatch2.MutableState
import app.gesture.Ticks
import app.interaction.InteractionSource
import app.interaction.Press
import app.transit.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCollector(val scope: CoroutineScope, val repository: MutableState<Press?>, val callback: InteractionSource?) {

    private var session: Ticks? = null
    private var delayMillis: Long = 0L

    suspend operator fun invoke(ticks: Ticks, timestamp: Timestamp) {
        session = ticks
        delayMillis = timestamp.value

        with(scope) {
            val offset = delayMillis
            launch { PressLambda(repository, offset, callback, 0).run(this)
            }
            // This suspends until release, and PressLambda runs alongside it; the returned flag
            // picks Release (true) or Cancel (false).
            val flag = ticks.awaitRelease()
            launch { ActionLambda(repository, flag, callback).run(this)
            }
        }
    }
}
