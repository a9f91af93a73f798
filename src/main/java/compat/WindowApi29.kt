package compat

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/** Window settings of API 29: the navigation bar gets no contrast scrim over the content. */
@RequiresApi(Build.VERSION_CODES.Q)
object WindowApi29 {
    @JvmStatic
    fun configure(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}
