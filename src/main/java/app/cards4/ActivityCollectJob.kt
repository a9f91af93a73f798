package app.cards4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.cards.CardsActivity

/**
 * If nfcHelper or its flow is null this returns at once; otherwise it suspends while collecting.
 */
internal suspend fun CoroutineScope.collectNfcEvents(activity: CardsActivity) {
    activity.nfcHelper?.events?.collect { event ->
        activity.handleNfcEvent(event)
    }
}

internal suspend fun CoroutineScope.collectNfcStates(activity: CardsActivity) {
    activity.nfcHelper?.enabledState?.collect { enabled ->
        activity.handleNfcState(enabled)
    }
}

/** The two collectors above as the coroutine that starts them runs them: kind 0 events, any other kind states. */
class ActivityCollectJob(
    private val activity: CardsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) scope.collectNfcEvents(activity) else scope.collectNfcStates(activity)
    }
}
