/*
 * Applies system bar styles for one API tier. It lets content lay out behind the bars, then
 * colours each bar from its style and darkness flag. Finally it passes the inverse of each
 * darkness flag to the insets controller.
 */
package androidx.activity

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import compat.WindowHelper

open class y_2 : d0_2() {
    override fun b(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    ) {
        // Content draws under the bars from here on, so the bar colours set next show over it.
        WindowHelper.setDecorFitsSystemWindows(window, false)
        window.setStatusBarColor(statusBarStyle.d(statusBarIsDark))
        window.setNavigationBarColor(navigationBarStyle.d(navigationBarIsDark))
        val controllerCompat = WindowInsetsControllerCompat(window, view)
        controllerCompat.c(!statusBarIsDark)
        controllerCompat.b(!(navigationBarIsDark))
    }
}
