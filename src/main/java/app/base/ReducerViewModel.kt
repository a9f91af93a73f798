/*
 * Base for view models that keep HomeState in Compose state and route events to handleEvent.
 * sendEvent emits on a shared flow that a collector started in init passes to handleEvent.
 * sendEffect queues a CardStatusEvent on an unbounded channel for the screen.
 */
package app.base

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transit.CardStatusEvent
import app.transit.HomeState
import app.transit.NavigationDestination
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

abstract class ReducerViewModel : ViewModel() {

    val stateLazy = lazy { createInitialState() }
    val stateHolderLazy = lazy { mutableStateOf(createInitialState()) }

    // Events (user actions)
    internal val _event = MutableSharedFlow<NavigationDestination>()

    /**
     * UNLIMITED capacity means send never suspends, and effects wait in the channel until they are
     * collected.
     */
    private val _effect = Channel<CardStatusEvent>(Channel.UNLIMITED)
    val effectsLazy = lazy {
        _effect.consumeAsFlow()
    }
    val effectFlow = _effect.consumeAsFlow()

    /** [_effect] and [_event] under the names the view models' suspend lambdas send and emit on. */
    val statusChannel: Channel<CardStatusEvent> get() = _effect
    val navigationEvents: MutableSharedFlow<NavigationDestination> get() = _event

    abstract fun createInitialState(): HomeState

    abstract fun handleEvent(event: NavigationDestination)

    /**
     * Replaces the state with reduce applied to the current value. This creates the holder on
     * first use.
     */
    fun reduceState(reduce: HomeState.() -> HomeState) {
        stateHolderLazy.value.value = reduce(stateHolderLazy.value.value)
    }

    fun sendEffect(builder: () -> Any?) {
        // The builder runs on the caller's thread. A result that is not a CardStatusEvent throws
        // ClassCastException before anything is launched.
        val effect = builder() as CardStatusEvent
        viewModelScope.launch {
            _effect.send(effect)
        }
    }

    fun sendEvent(event: NavigationDestination) {
        viewModelScope.launch {
            _event.emit(event)
        }
    }

    init {
        AtomicInteger(0)
        viewModelScope.launch {
            _event.collect {
                handleEvent(it)
            }
        }
    }
}
