@file:Suppress("FunctionName")

package app

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.core.view.WindowCompat
import theme.ThemeColors

/**
 * Keeps the system bars' icons readable on the screen's colours: dark icons on a light theme,
 * light icons on a dark one (as DetectionResult does for the status bar).
 */
@Composable
fun SystemBarsEffect(activity: Activity, colors: ThemeColors) {
    SideEffect {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        controller.isAppearanceLightStatusBars = !colors.isDark
        controller.isAppearanceLightNavigationBars = !colors.isDark
    }
}
