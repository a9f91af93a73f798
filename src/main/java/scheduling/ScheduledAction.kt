package scheduling

import app.qrpayment.QrPaymentViewModel
import app.qrpayment.UiState
import org.orbitmvi.orbit.syntax.IntentContext

/** The view model whose QR expires (TicketTimerLambda mode 2's target). */
typealias ScheduledAction = QrPaymentViewModel

/**
 * The QR payment state's reducer when the code expires (kind 1): the expiry time goes back to 0, the
 * initial value, as the twin QrCodeViewModel's expiry timer sets it.
 */
class ScheduledActionEvent(
    @Suppress("UNUSED_PARAMETER") viewModel: ScheduledAction,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (IntentContext<Any>) -> Any? {
    override fun invoke(context: IntentContext<Any>): Any? =
        (context.state as UiState).copy(qrExpireTime = 0L)
}
