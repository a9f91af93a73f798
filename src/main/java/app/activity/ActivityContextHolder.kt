/*
 * Keeps the latest activity and a set of listeners that receive it.
 */
package app.activity

import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import java.util.concurrent.CopyOnWriteArraySet

class ActivityContextHolder {
    @Volatile
    var activity: ComponentActivity? = null

    private val listeners: MutableSet<OnContextAvailableListener> = CopyOnWriteArraySet()

    fun addListener(listener: OnContextAvailableListener) {
        // A listener added after attachActivity is called at once with the current activity, then
        // stored so that later attachments reach it too.
        activity?.let { ctx -> listener.onContextAvailable(ctx) }
        listeners.add(listener)
    }

    fun attachActivity(context: ComponentActivity) {
        activity = context
        listeners.forEach { listener -> listener.onContextAvailable(context) }
    }
}
