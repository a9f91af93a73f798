/*
 * Serves as a DisposableEffect body. Each run ignores its scope, sets isAppearanceLightStatusBars
 * to false for window and view, and returns a WindowInsetsApplier built from the same window, view
 * and kind.
 */
package app.scooter.map

import android.view.View
import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.WindowInsetsControllerCompat

private class WindowInsetsEffect(private val window: Window, private val view: View, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(unused: DisposableEffectScope): DisposableEffectResult {
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = false

        return WindowInsetsApplier(window, view, kind)
    }
}
