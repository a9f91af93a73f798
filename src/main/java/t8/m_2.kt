@file:Suppress("ClassName")

package t8

import android.app.Service
import androidx.core.app.ServiceCompat

/** androidx.core's ServiceCompat under its R8 name. */
object m_2 {
    /** `ServiceCompat.stopForeground(service, STOP_FOREGROUND_REMOVE)`. */
    @JvmStatic
    fun y(service: Service) = ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
}
