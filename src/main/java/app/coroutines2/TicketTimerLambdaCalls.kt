package app.coroutines2

import app.base.UseCaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 2 (the QR expiry: wait the code's lifetime in seconds, then send the expiry to the view
 * model's state) in the form the QR update builds it, with the completion (null there) before the
 * mode, as a body for `launch` (tc_2.a): it runs inside the view model's store, which hands it the
 * intent receiver that mode 2 sends to.
 */
fun TicketTimerLambda(endTimeMillis: Long, target: Any, completion: Continuation<*>?, mode: Int): suspend CoroutineScope.() -> Unit =
    { (target as UseCaseViewModel).flowProvider.runInScope { TicketTimerLambda(endTimeMillis, target, mode).invoke(this) } }

/** orbit's reduce with a reducer of the IntentContext (mode 2 sends scheduling.ScheduledActionEvent so). */
suspend fun app.mvi.IntentScope.send(reducer: (org.orbitmvi.orbit.syntax.IntentContext<Any>) -> Any?) {
    reduce { reducer(this) as Any }
}
