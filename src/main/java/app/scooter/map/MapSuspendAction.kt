/*
 * Runs one of five suspendable actions chosen by kind, casting the stored target to the type that
 * kind needs. Kinds 0 to 3 expect a MapViewModel and other kinds a FacePayCardContinuation. A
 * mismatched target throws when invoked, not when built. Kinds 0 and 2 only launch a new coroutine
 * in the view model scope and return without waiting for it.
 */
package app.scooter.map

import app.coroutines2.ScooterActionLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tasks.FacePayCardContinuation

class MapSuspendAction(
    private val target: Any,
    private val kind: Int,
) : suspend () -> Unit {

    /** The form the call sites use: the continuation argument is always null there. */
    constructor(target: Any, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(target, kind)

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as MapViewModel
                viewModel.viewModelScope.launch(
                    block = MapStartupLambda(viewModel, null, 0)
                )
            }

            1 -> {
                (target as MapViewModel).refreshRoute()
            }

            2 -> {
                val viewModel = target as MapViewModel
                viewModel.beginLoading()
                viewModel.viewModelScope.launch(
                    block = ScooterActionLambda(viewModel, null, 15)
                )
            }

            3 -> {
                (target as MapViewModel).reload()
            }

            else -> (target as FacePayCardContinuation).screenState.isLoading.value = false
        }
    }
}
