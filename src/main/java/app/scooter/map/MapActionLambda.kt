/*
 * Runs one of three map actions on the scooter map activity, chosen by the kind fixed at
 * construction. Kinds 0 and 1 take a String argument (any other type throws), put the scooter view
 * model into loading and launch a StateMachineLambda in its scope. The launch is not awaited.
 * Every other kind ignores the argument and starts location updates through the activity's lazily
 * held objects on the main looper. Every kind returns Unit.
 */
package app.scooter.map

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.coroutines.StateMachineLambda
import kotlinx.coroutines.launch
import uz.genesis.asop.ui.scooters.ScooterMapActivity

class MapActionLambda(
    private val activity: ScooterMapActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val str = p1 as String
                val scooterViewModel = activity.getScooterViewModel()
                scooterViewModel.beginLoading()
                scooterViewModel.viewModelScope.launch(
                    block = StateMachineLambda(str, scooterViewModel, null, null, 13)
                )
                Unit
            }

            1 -> {
                val str = p1 as String
                val scooterViewModel = activity.getScooterViewModel()
                scooterViewModel.beginLoading()
                // Same launch as kind 0, but the string goes in the third constructor slot and the
                // first slot is null.
                scooterViewModel.viewModelScope.launch(
                    block = StateMachineLambda(null, scooterViewModel, str, null, 13)
                )
                Unit
            }

            else -> {
                // Location settings are satisfied, so start receiving location updates
                activity.billingLazy.value.f(
                    activity.markerLazy.value,
                    activity.markerClickListener,
                    Looper.getMainLooper()
                )
                Unit
            }
        }
    }
}
