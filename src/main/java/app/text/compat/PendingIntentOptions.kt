package app.text.compat

import android.app.ActivityOptions
import android.os.Build
import androidx.annotation.RequiresApi

/** ActivityOptions for sending a PendingIntent. */
object PendingIntentOptions {
    /** Allows the intent to start an activity from the background (API 34 and up). */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun withBackgroundStartAllowed(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
