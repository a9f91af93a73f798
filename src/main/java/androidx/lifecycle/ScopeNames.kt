@file:Suppress("ClassName")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** The lifecycle and view-model coroutine scopes under their R8 name. */
object n1_2 {
    /** `lifecycleScope`. */
    @JvmStatic
    fun c(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** `viewModelScope`. */
    @JvmStatic
    fun d(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
