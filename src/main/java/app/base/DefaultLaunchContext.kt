package app.base

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The context a view model's launch adds when it asks for nothing else: none (the scope's own). */
val DefaultLaunchContext: CoroutineContext = EmptyCoroutineContext

/**
 * The context a view model's launch adds to run under its loading indicator: the launched block
 * (m9.n_2 kind 25) starts [handler]'s loading before it runs and stops it when it ends.
 */
class LoadingContext(val handler: LoadingHandler) : kotlin.coroutines.AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<LoadingContext>
}
