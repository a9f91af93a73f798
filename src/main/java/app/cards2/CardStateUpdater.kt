package app.cards2

import app.dispatch2.f1_2
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard

/**
 * Effect body that records in [stateTarget] whether [cardSource] currently holds a card.
 * Modes 0 and 1 read the source as an [AbstractCard], any other mode as a [TransportCard].
 */
class CardStateUpdater(
    private val cardSource: f1_2<*>,
    private val stateTarget: f1_2<Boolean>,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only null or non-null is recorded. A non-null value of another type makes the nullable
        // cast throw ClassCastException.
        when (mode) {
            0 -> {
                val list = HistoryDefaults.list
                stateTarget.value = (cardSource.value as AbstractCard?) != null
            }
            // Mode 1 gives the same result as mode 0.
            1 -> stateTarget.value = (cardSource.value as AbstractCard?) != null
            else -> stateTarget.value = (cardSource.value as TransportCard?) != null
        }
    }
}
