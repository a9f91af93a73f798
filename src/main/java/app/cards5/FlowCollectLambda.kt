/*
 * Builds a suspend handler that takes an oc.f_2 value. It creates the controller through item only
 * when the MutableState holds none. It then refills the controller's store with the loader entries
 * in two locked steps and finally calls a() on the controller.
 */
package app.cards5

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal fun flowCollect(
    item: (Context, oc.f_2) -> rg.f_2?,
    context: Context,
    dispatchController: MutableState<rg.f_2?>,
    loader: List<rg.b_2>
): suspend CoroutineScope.(oc.f_2) -> Unit = { configurationCallback ->
    if (dispatchController.value == null) {
        // Creation happens only on the first call that finds the state empty. Later calls reuse
        // the stored controller even when a different configurationCallback arrives.
        dispatchController.value = item(context, configurationCallback)
    }

    val controller = dispatchController.value
    if (controller != null) {
        val store = controller.y

        // Drop the previous items under the write lock
        store.a.writeLock().lock()
        try {
            store.j0()
        } finally {
            // h0 sits in finally, so it runs even when j0 throws.
            store.h0()
        }

        // Add the new items and invalidate the cache if anything changed
        store.a.writeLock().lock()
        try {
            val inner = store.i
            val items = inner.i
            var changed = false
            for (entry in loader) {
                if (items.j0(entry)) {
                    changed = true
                }
            }
            // changed is true if any j0 call returned true. With an empty loader it stays false,
            // and f(-1) is skipped.
            if (changed) {
                inner.x.f(-1)
            }
        } finally {
            store.h0()
        }
        // a() runs after both locked sections, whether or not anything changed.
        controller.a()
    }
}
