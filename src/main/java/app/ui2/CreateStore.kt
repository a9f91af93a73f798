package app.ui2

import androidx.lifecycle.ViewModel
import app.flow2.Store

/** The store of [viewModel], for callers that pass the view model as an argument. */
fun <S : Any> createStore(viewModel: ViewModel, initialState: S): Store<S> = viewModel.createStore(initialState)

/** The store under the name FaresViewModel gives it. */
fun <S : Any> ViewModel.stateContainer(initialState: S): Store<S> = createStore(initialState)
