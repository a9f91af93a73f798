@file:Suppress("ClassName")

package app.ui2

import androidx.lifecycle.ViewModel
import app.flow2.Store

/** The view models' store builder under its R8 name. */
object ec_2 {
    /** `viewModel.createStore(initialState)`. */
    @JvmStatic
    fun <S : Any> a(viewModel: ViewModel, initialState: S): Store<S> = viewModel.createStore(initialState)
}
