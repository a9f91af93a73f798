package app.coroutines2

import app.collectors.ValueCollector
import app.compose.ActivityEventCollector
import app.jobs.register.JobsViewModel
import androidx.navigation.NavController
import app.navigation.RouteController
import app.routing.RouteCollector
import app.screens.CallbackCollector
import app.scanner.codec.MessageDuration
import app.snackbar.SnackbarHolder
import app.state.MutableValueHolder
import app.mvi.IntentScope
import app.railways.OrdersViewModel
import app.railways.PaymentViewModel
import app.railways.RailwayTicketsViewModel
import app.transit.MainViewModel
import io.ktor.utils.io.s_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import uz.atto.android.core.models.JobsLinkResponse
import uz.genesis.asop.ui.railways.RailwayTicketsActivity

// Cases of ScooterActionLambda that nothing in the app starts (no construction of the hub, or of x0_2, its R8 name, passes kinds 0, 5, 7, 9, 10, 12, 20 or 28 or one that falls to the else branch; the app starts kinds 1 and 13-19 only) and that name classes the first commit lacks under any name (NavigationCollector, RouteCollector, SnackbarHolder, CallbackCollector, ValueCollector, the three-argument ActivityEventCollector, JobsViewModel, io.ktor.utils.io.s_2). Moved here unchanged; this file stays out of the build (build/excluded.txt).

private fun case0() {
            0 -> (first as MainViewModel).navigationEvents.collect(NavigationCollector(second as NavController, 0))
}

private fun case5() {
            5 -> {
                val activity = first as RailwayTicketsActivity
                activity.ticketsViewModel.navigation.collect(
                    ActivityEventCollector(1, activity, second as NavController)
                )
            }
}

private fun case7() {
            7 -> (first as OrdersViewModel).effects.collect(RouteCollector(1, second as RouteController))
}

private fun case9() {
            9 -> (first as PaymentViewModel).messages.collect(NavigationCollector(second as NavController, 1))
}

private fun case10() {
            10 -> (first as RailwayTicketsViewModel).loading.collect(CallbackCollector(0, second as () -> Unit))
}

private fun case12() {
            12 -> (first as SnackbarHolder).host.show(second as String, "warning", MessageDuration.Short)
}

private fun case20() {
            20 -> (first as SharedFlow<Any?>).collect(CallbackCollector(1, second as () -> Unit))
}

private fun case28() {
            28 -> (first as Flow<Any?>).collect(ValueCollector(second as MutableValueHolder, 0))
}

private fun caseElse() {
            else -> {
                // Any caseIndex outside 0–28 lands here and requires argument to be an
                // IntentScope.
                val scope = argument as IntentScope
                val repository = (second as JobsViewModel).jobsRepository
                val response = repository.apiHandler.execute(ApiCallLambda(repository, null, 10)) as JobsLinkResponse
                scope.reduce(s_2(2, response))
            }
}
