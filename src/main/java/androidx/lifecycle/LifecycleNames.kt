package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** [repeatOnLifecycle] under the minified name the identity SDK calls (click/LifecycleRepeatCoroutine). */
suspend fun LifecycleOwner.b(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(state, block)
