package pinlock

import wallet.cards.actions.EffectCollector
import uz.genesis.asop.ui.pinlock.PinLockActivity

suspend fun PinLockCollector(activity: PinLockActivity, kind: Int) {
    // Kind 0 sends a single Unit on events. Any other kind suspends while collecting eventFlow.
    when (kind) {
        0 -> activity.events.send(Unit)
        else -> activity.viewModel.eventFlow.collect(EffectCollector(activity, 5))
    }
}
