package factories

import androidx.lifecycle.ViewModel
import app.flow2.Store

/** The store of [viewModel], starting at [initialState]. */
fun <S : Any> createStore(viewModel: ViewModel, initialState: S): Store<S> = app.ui2.createStore(viewModel, initialState)
