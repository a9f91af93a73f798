package app.cards4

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
