package app.coroutines3

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import co.LocalAppTheme

/**
 * A full screen on the theme's background: sets the status bar icons dark or light and hands the
 * content the padding that keeps it below the status bar.
 */
@Composable
fun DetectionResult(
    useDarkStatusBarIcons: Boolean,
    content: @Composable (PaddingValues) -> Unit,
) {
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = useDarkStatusBarIcons
    }
    Box(Modifier.fillMaxSize().background(LocalAppTheme.current.colors.background)) {
        content(WindowInsets.statusBars.asPaddingValues())
    }
}
