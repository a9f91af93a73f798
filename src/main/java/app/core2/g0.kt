@file:Suppress("ClassName")

package app.core2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * lifecycle-viewmodel-compose's ViewModelKt under its R8 name: `viewModel(modelClass, owner,
 * factory, extras)`, the view model of [modelClass] in [owner]'s store, made by [factory] when
 * the store has none yet (the owner's default factory when null).
 */
object g0 {
    @JvmStatic
    fun <T : ViewModel> b(
        modelClass: Class<T>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): T = (if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras) else ViewModelProvider.create(owner))
        .get(modelClass.kotlin)
}

/** `getDefaultViewModelCreationExtras()` under its R8 name. */
fun ComponentActivity.k(): CreationExtras = defaultViewModelCreationExtras
