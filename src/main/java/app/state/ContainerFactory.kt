package app.state

import androidx.lifecycle.ViewModel
import app.flow2.Store
import app.ui2.createStore

/** Builds a view model's store, as app.ui2.createStore does. */
object ContainerFactory {
    fun <S : Any> create(viewModel: ViewModel, initialState: S): Store<S> = viewModel.createStore(initialState)
}

/** A view model's store, as app.ui2.createStore builds it. */
fun <S : Any> stateHolderOf(viewModel: ViewModel, initialState: S): Store<S> = viewModel.createStore(initialState)
