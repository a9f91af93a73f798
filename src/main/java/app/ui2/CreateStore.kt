package app.ui2

import androidx.lifecycle.ViewModel
import app.flow2.StateHolder

/** The store of [viewModel], for callers that pass the view model as an argument. */
fun createStore(viewModel: ViewModel, initialState: Any): StateHolder = viewModel.createStore(initialState)
