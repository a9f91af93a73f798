package app.parking

import parking.ClickEvent
import parking.LoadAllCars

/**
 * Suspending callbacks that forward a fixed event to [onCompositeAction],
 * chosen by [type].
 */
internal class CallbackSuspendLambda(
    private val type: Int,
    private val onCompositeAction: (Any?) -> Unit
) {

    suspend fun invokeSuspend() {
        // Any type other than 0 sends LoadAllCars(true), the same as 1.
        when (type) {
            0 -> onCompositeAction(ClickEvent)
            1 -> onCompositeAction(LoadAllCars(true))
            else -> onCompositeAction(LoadAllCars(true))
        }
    }
}
