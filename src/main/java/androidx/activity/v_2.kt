package androidx.activity

import android.graphics.Color
import android.os.Build

/**
 * Alpha 0xe6 is 230 of 255, about 90% opaque, for the light colour, and 0x80 is 128, about 50%,
 * for the dark one.
 */
object v_2 {
    // Cached controller; only the fallback controller is kept.
    @JvmField
    var c: w_2? = null

    // Light-mode colour of the default navigation bar style.
    @JvmField
    val a = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    // Dark-mode colour of the default navigation bar style.
    @JvmField
    val b = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

    /**
     * Applies the given status and navigation bar styles to the activity's window,
     * using the controller that matches the running API level.
     *
     * @param [statusBarStyle] the [SystemBarStyle] for the status bar.
     * @param [navigationBarStyle] the [SystemBarStyle] for the navigation bar.
     */
    @JvmStatic
    fun a(
        activity: ComponentActivity,
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
    ) {
        val view = activity.window.decorView
        // Each style's resolver decides darkness from the decor view's resources.
        val statusBarIsDark =
            statusBarStyle.b().invoke(view.resources) as Boolean
        val navigationBarIsDark =
            navigationBarStyle.b().invoke(view.resources) as Boolean
        // Checks run from the highest API level down. Only the fallback is stored in c, so the
        // newer controllers are created again on every call.
        val impl = c ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            c0_2()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            b0_2()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            a0_2()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            y_2()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            x()
        } else {
            c = w_2()
            c!!
        }

        impl.b(
            statusBarStyle,
            navigationBarStyle,
            activity.window,
            view,
            statusBarIsDark,
            navigationBarIsDark
        )
        // This runs after the bar colours and flags have been applied.
        impl.a(activity.window)
    }

    /**
     * Applies the default styles: a transparent status bar and a navigation bar
     * coloured with [a] in light mode and [b] in dark mode.
     */
    @JvmStatic
    fun b(activity: ComponentActivity) {
        // The status bar is transparent in both modes. y0_2.i picks the mode from the night-mode
        // setting.
        val statusBarStyle = SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT, 0, y0_2.i, null)
        a(activity, statusBarStyle, SystemBarStyle(a, b, 0, y0_2.i, null))
    }
}
