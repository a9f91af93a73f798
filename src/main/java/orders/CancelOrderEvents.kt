package orders

/** What cancelling a ticket order led to (EventCollector kind 2). */
sealed interface CancelOrderResult

/** The cancellation hands [payload] on to the screen's callback. */
class CancelOrderCallback(val payload: Any?) : CancelOrderResult

/** The order was cancelled: the screen tells the user so. */
object CancelOrderCompleted : CancelOrderResult
