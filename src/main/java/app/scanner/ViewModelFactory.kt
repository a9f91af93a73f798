/*
 * factoryType, fixed at construction, chooses how each create overload builds a view model, and
 * each result is an unchecked cast to T. The Class-only overload returns DialogResult for 0,
 * throws for 1 and returns ParkingContentLambda(true) for every other value. The KClass overload
 * builds SavedStateHandlesVM only for 1.
 */
package app.scanner

import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import parking.ParkingContentLambda
import kotlin.reflect.KClass

class ViewModelFactory(@JvmField val factoryType: Int) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when (factoryType) {
            0 -> return DialogResult() as T
            1 -> {
                androidx.activity.b_2.d(modelClass)
                // This runs only if the call above returns, so type 1 never yields a model here.
                throw NullPointerException()
            }
            else -> return ParkingContentLambda(true) as T
        }
    }

    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        return when (factoryType) {
            0 -> androidx.activity.b_2.c(this, modelClass, extras) as T
            // extras are ignored on this path.
            1 -> SavedStateHandlesVM() as T
            else -> androidx.activity.b_2.c(this, modelClass, extras) as T
        }
    }

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // The same call is made for every factoryType.
        return androidx.activity.b_2.b(this, modelClass, extras) as T
    }
}
