package app.base

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model whose screen state starts from createInitialState and changes through the actions
 * handleAction takes.
 */
abstract class ItemCollector<S : Any, A> : UseCaseViewModel() {
    abstract val loadingHandler: LoadingHandler

    override val defaultLoadingHandler: LoadingHandler get() = loadingHandler

    abstract fun createInitialState(): S

    /** Created on first use, from createInitialState. */
    val state: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }

    abstract fun handleAction(action: A)
}
