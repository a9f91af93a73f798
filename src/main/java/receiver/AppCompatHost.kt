package receiver

import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompat activity that the app's activities build on; the device helpers take it as their
 * receiver.
 */
abstract class AppCompatHost : AppCompatActivity() {
    /** addOnContextAvailableListener, under the name the injecting bases call. */
    fun W(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)
}
