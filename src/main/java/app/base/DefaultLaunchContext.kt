package app.base

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The context a view model's launch adds when it asks for nothing else: none (the scope's own). */
val DefaultLaunchContext: CoroutineContext = EmptyCoroutineContext
