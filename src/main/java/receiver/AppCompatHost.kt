package receiver

import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompat activity that the app's activities build on; the device helpers take it as their
 * receiver.
 */
abstract class AppCompatHost : AppCompatActivity()
