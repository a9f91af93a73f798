/*
 * Serves as both an activity-result callback and a window-insets listener, keeping
 * appsearchSession as given. The insets path pads the given view by the insets getInsets(647)
 * returns and hands back ViewInsets.CONSUMED.
 */
package app.transit

import activityresult.ActivityOutcome
import android.view.View
import androidx.activity.result.ActivityResultCallback
import insets.InsetsListener
import insets.ViewInsets
import insets.impl
import uz.genesis.asop.ui.main.MainActivity

// Shared callback whose behaviour is picked by the variant number passed in.
class TaskDispatcher(val appsearchSession: Int) :
    ActivityResultCallback<Any?>, InsetsListener {

    /**
     * The second argument is not kept; this builds the same object as the primary constructor.
     */
    constructor(appsearchSession: Int, owner: Any?) : this(appsearchSession)

    override fun onActivityResult(result: Any?) {
        val result1 = result as ActivityOutcome
        val marker = MainActivity.initMarker
    }

    /**
     * Sets the view's padding to the four inset sides, replacing any padding it had, and returns
     * ViewInsets.CONSUMED instead of the incoming insets.
     */
    override fun applyWindowInsets(dividerBox: View, windowInsetsCompat: ViewInsets): ViewInsets {
        val insetValues = windowInsetsCompat.impl.getInsets(647)
        dividerBox.setPadding(insetValues.left, insetValues.top, insetValues.right, insetValues.bottom)
        return ViewInsets.CONSUMED
    }
}
