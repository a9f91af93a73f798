/*
 * Two suspend bodies. ShowOrderDetailsLambda launches an order-details task for a history order
 * and does nothing when the order has no id. CallbackThreeSource snaps a transition straight to a
 * target.
 */
package app.railways

import androidx.lifecycle.viewModelScope
import app.animation.TransitionStateHolder
import app.tasks.BuilderTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import uz.atto.android.core.models.railways.HistoryOrder

class ShowOrderDetailsLambda(
    private val order: HistoryOrder,
    private val viewModel: BusAndTrainTicketsViewModel
) : Function1<Continuation<Unit>, Any?> {
    override fun invoke(p1: Continuation<Unit>): Any? {
        val orderId =
            order.orderId
                ?: return Unit

        val builder = OrderIdBuilder(orderId, 0)
        viewModel.viewModelScope.launch(block = BuilderTask(viewModel, builder, null, 18))
        return Unit
    }
}

class CallbackThreeSource(
    private val holder: TransitionStateHolder,
    private val target: Any?
) : Function1<Continuation<Unit>, Any?> {
    override fun invoke(p1: Continuation<Unit>): Any? {
        // Running animations are ended first. The resolved target is then written to both the
        // current state and currentTarget, so the two agree.
        holder.endAnimations()
        val value = holder.resolveTarget(target)
        holder.transition.currentState.value = value
        holder.currentTarget.value = value
        return Unit
    }
}
