package app.auth.ui

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.base.UseCaseViewModel
import app.coroutines4.EventCollector
import kotlin.jvm.internal.CallableReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import uz.genesis.asop.ui.cards.CardsActivity

/**
 * A merged suspend block (three captures, no continuation, kind), as LaunchedEffect takes it.
 * Kind 15: the parking screen's effects, handled by EventCollector kind 14 (payment result and
 * details routes, the instructions in the browser). Kind 16: the first of the parking view model's
 * errors, shown in the screen's snackbar as an error. Kind 17: the cards screen's failed card reads
 * (CardsActivity.resultState), each shown in the snackbar as an error with the text given. Kind 8:
 * the card history's errors (CardHistoryContent: host state, activity, the errors' State), the
 * first shown in the screen's snackbar.
 */
class TransitSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                val errors = (third as androidx.compose.runtime.State<*>).value as List<*>
                val message = (errors.firstOrNull() as Throwable?)?.message ?: return
                (first as androidx.compose.material.SnackbarHostState).showSnackbar(message)
            }
            15 -> {
                val effects = first as Flow<Any?>
                val context = second as Context
                effects.collect(EventCollector(14, context, third as c8.g0))
            }
            16 -> {
                val errors = first as List<*>
                val message = (errors.firstOrNull() as Throwable?)?.message ?: return
                (second as SnackbarHostState).showSnackbar(message, "error", duration = SnackbarDuration.Short)
                // Once shown, the error leaves the queue (onAction is bound to the view model, its handle).
                ((third as CallableReference).boundReceiver as UseCaseViewModel).clearErrors()
            }
            17 -> {
                val activity = first as CardsActivity
                activity.resultState.collect { error ->
                    if (error != null) {
                        (second as SnackbarHostState).showSnackbar(third as String, "error", duration = SnackbarDuration.Short)
                    }
                }
            }
            else -> throw IllegalStateException("TransitSuspendLambda: no block of kind $kind")
        }
    }
}
