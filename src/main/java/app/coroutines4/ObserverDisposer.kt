package app.coroutines4

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** What a disposable effect returns after registering [observer]: disposing removes it again. */
class ObserverDisposer(
    @Suppress("unused") private val kind: Int,
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}

// LifecycleOwner.getLifecycle() and Lifecycle.addObserver under the names the lambdas call.

fun LifecycleOwner.getLifecycle(): Lifecycle = lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
