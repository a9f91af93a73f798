/*
 * Runs one of two suspending jobs for a PinLockActivity as a coroutine block, ignoring the scope
 * it is given.
 */
package pinlock

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import wallet.cards.actions.EffectCollector
import uz.genesis.asop.ui.pinlock.PinLockActivity

class PinLockCollector(
    private val activity: PinLockActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: PinLockActivity, kind: Int) : this(activity, null, kind)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
    // Kind 0 sends Unit to the activity's events, while any other kind collects the view model's
    // eventFlow and stays suspended for as long as that flow runs.
    when (kind) {
        0 -> activity.events.send(Unit)
        else -> activity.viewModel.eventFlow.collect(EffectCollector(activity, 5))
    }
    }
}
