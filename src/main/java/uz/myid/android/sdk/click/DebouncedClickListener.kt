/*
 * Runs the action only when a view's previous click is more than the interval old, keeping the
 * times per view in a weak map.
 */
package uz.myid.android.sdk.click

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

class DebouncedClickListener(
    private val action: () -> Unit = DefaultAction,
    private val intervalMillis: Long = 500L
) : View.OnClickListener {

    private val lastClickTimes: WeakHashMap<View, Long> = WeakHashMap()

    private object DefaultAction : () -> Unit {
        override fun invoke() {}
    }

    override fun onClick(view: View) {
        val now = SystemClock.uptimeMillis()
        // Suppressed clicks also update the stored time: at 500 ms, clicks at 0, 300 and 700 fire
        // only at 0, since 700 - 300 = 400.
        val lastClickTime = lastClickTimes.put(view, now)

        // The first click on a view always goes through
        if (lastClickTime == null) {
            action()
            return
        }

        if (now - lastClickTime > intervalMillis) {
            action()
        }
    }
}
