package app.railways

import feedback.TransportDetailsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.feedback.FeedbackOption

/**
 * The merged suspend lambda whose bodies PayOrderLambda.kt holds: paying the railway order
 * ([payOrder], HiddenDefaultContinuation kinds 9 and 11) and sending a trip's rating with the picked
 * options (TransportDetailsViewModel.sendFeedback, ScreenActionLambda's trip feedback case).
 */
class PayOrderLambda private constructor(
    private val rating: Int,
    private val options: List<*>?,
    private val viewModel: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: PaymentViewModel, continuation: Continuation<*>?) : this(0, null, viewModel, continuation, Unit)

    constructor(rating: Int, options: List<*>, viewModel: TransportDetailsViewModel, continuation: Continuation<*>?) :
        this(rating, options, viewModel, continuation, Unit)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (viewModel) {
            is PaymentViewModel -> viewModel.payOrder()
            is TransportDetailsViewModel -> viewModel.sendFeedback(rating, options as List<FeedbackOption>)
        }
    }
}
