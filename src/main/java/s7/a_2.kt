@file:Suppress("ClassName")

package s7

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * hilt-navigation-compose's HiltViewModelKt under its R8 name: `createHiltViewModelFactory(owner)`.
 * The app's activities make their view models from their own component
 * (BaseActivity.defaultViewModelProviderFactory), so the owner's default factory is the one.
 */
object a_2 {
    @JvmStatic
    fun a(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
}
