/*
 * Builds an app Store around an Orbit container that lives in viewModelScope and is seeded with
 * initialState.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.container

fun <S : Any> androidx.lifecycle.ViewModel.createStore(initialState: S): app.flow2.Store<S> =
    app.flow2.Store(viewModelScope.container<S, Any>(initialState))
