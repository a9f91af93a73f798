package app.platform

import com.google.android.gms.common.util.PlatformVersion

/** Whether the platform has per-package instant-app checks (API 26, play-services-basement's PlatformVersion.isAtLeastO). */
object VersionCheck {
    @JvmStatic
    fun isSupported(): Boolean = PlatformVersion.isAtLeastO()
}
