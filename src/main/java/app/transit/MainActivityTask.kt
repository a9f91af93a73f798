package app.transit

import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.main.MainActivity

/**
 * Kind 0 collected cardsFlow with a MainActivityCollector created with mode 1; nothing starts it, so
 * that case is in MainActivityTaskUnreachedCases.kt.
 */
class MainActivityTask(private val activity: MainActivity) {
    private var kind = 0

    /** The three tasks as one, as EffectCollector starts them: kind 1 signals navigation, 2 the event channel. */
    constructor(activity: MainActivity, kind: Int) : this(activity) {
        this.kind = kind
    }

    suspend fun invoke() = when (kind) {
        1 -> MainActivityTask2(activity).runInScope(null)
        2 -> MainActivityTask3(activity).runInScope(null)
        // Kind 0 (collecting cardsFlow) is started by nothing: MainActivityTaskUnreachedCases.kt.
        else -> Unit
    }
}

/**
 * Sends Unit as a bare signal on navigationChannel; the value carries no data.
 */
class MainActivityTask2(private val activity: MainActivity) {
    suspend fun runInScope(currentCoroutineContext: CoroutineScope?) {
        activity.navigationChannel.r(Unit)
    }
}

/**
 * Sends Unit as a bare signal on eventChannel; the value carries no data.
 */
class MainActivityTask3(private val activity: MainActivity) {
    suspend fun runInScope(currentCoroutineContext: CoroutineScope?) {
        activity.eventChannel.r(Unit)
    }
}
