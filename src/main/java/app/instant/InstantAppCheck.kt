package app.instant

import android.content.Context
import com.google.android.gms.common.wrappers.InstantApps

/** Whether this process runs as an instant app (play-services-basement's InstantApps). */
object InstantAppCheck {
    @JvmStatic
    fun isInstantApp(context: Context): Boolean = InstantApps.isInstantApp(context)
}
