package app.ui2

import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.container

/**
 * initialState is passed through as the store's starting value.
 */
fun androidx.lifecycle.ViewModel.createStore(initialState: Any): app.flow2.StateHolder =
    app.flow2.OrbitStateHolder(viewModelScope.container<Any, Any>(initialState))
