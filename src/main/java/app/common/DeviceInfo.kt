package app.common

import android.os.Build

/** This device, as the sign-in request names it (AuthRequest's deviceName: maker and model). */
object DeviceInfo {
    fun deviceId(): String = Build.MANUFACTURER + " " + Build.MODEL
}
