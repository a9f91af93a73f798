package app.railways

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import uz.atto.android.core.models.railways.HistoryOrder

/**
 * The railway order's opening (ShowOrderDetailsLambda: builds the order's route and launches it
 * on the view model) in the four-argument form BusAndTrainTicketsViewModel starts it with for an
 * OpenOrder of a HistoryOrder (kind 0, its only kind).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OrderActionLambda2(
    order: HistoryOrder,
    viewModel: BusAndTrainTicketsViewModel,
    continuation: Any?,
    kind: Int,
): suspend () -> Unit {
    val open = ShowOrderDetailsLambda(order, viewModel)
    return { suspendCoroutineUninterceptedOrReturn<Any?> { open.invoke(it) } }
}
