@file:Suppress("UNCHECKED_CAST")

package app.transit

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.common.SnackbarMessages
import app.railways.RailwayEventCollector
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.main.TopUpConfirmationActivity

/**
 * The effects of the top-up confirmation screen (TopUpConfirmationContent), written from their
 * callers (the first commit has no body for them). Kind 1 (snackbar host, activity, errors state):
 * the first error's message in the snackbar, then the view model's errors cleared. Kind 2
 * (activity, nav controller, confirmation route): the view model's events, Completed leading to
 * the result route (RailwayEventCollector's top-up form).
 */
class ConfirmationEffect(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val errors = third as State<List<Exception>>
                val message = errors.value.firstOrNull()?.message
                if (message != null) {
                    (first as SnackbarHostState).showSnackbar(SnackbarMessages.errorMessage(message))
                    (second as TopUpConfirmationActivity).getViewModel().clearErrors()
                }
            }
            else -> {
                val activity = first as TopUpConfirmationActivity
                activity.getViewModel().events.collect(
                    RailwayEventCollector(activity, second as NavHostController, third as ConfirmationRoute)
                )
            }
        }
    }
}
