@file:Suppress("ClassName")

package ic

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** lifecycle-viewmodel-compose's ViewModelKt under the R8 name the home screen uses (as app.core2.g0). */
object g0 {
    @JvmStatic
    fun <T : ViewModel> b(
        modelClass: Class<T>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): T = app.core2.g0.b(modelClass, owner, factory, extras, composer)
}
