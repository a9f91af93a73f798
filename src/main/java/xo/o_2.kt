/*
 * Launches block in the view model's viewModelScope, so it is cancelled when the view model is
 * cleared. Mask bit value 1, or a null context, launches it with EmptyCoroutineContext.
 */
@file:Suppress("ClassName")

package xo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** R8's outlined `viewModelScope.launch` with its defaults mask (bit 1: context, bit 2: start). */
object o_2 {
    /**
     * The start mode is always launch's default here, whatever the other bits of mask hold.
     */
    @JvmStatic
    fun l(viewModel: ViewModel, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        viewModel.viewModelScope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
