package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle observer a screen registers in its disposable effect (ActionLambda2 kind 21):
 * [onCreate] runs on ON_CREATE and [onDestroy] on ON_DESTROY. [kind] is R8's case number (2).
 */
class i_2(
    @Suppress("unused") private val kind: Int,
    private val onCreate: Function0<Unit>,
    private val onDestroy: Function0<Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> Unit
        }
    }
}
