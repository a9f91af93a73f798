/*
 * Keeps a weak reference to the last resumed activity, so holding it does not keep that activity
 * alive.
 */
package app.hybrid

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityTracker : LifecycleCallbacksBase() {

        var activityRef: WeakReference<Activity> = WeakReference(null)

        override fun onActivityResumed(activity: Activity) {
            activityRef = WeakReference(activity)
        }
}
