package app.coroutines4

import androidx.core.view.WindowInsetsControllerCompat

/** `setAppearanceLightStatusBars(isLight)` under its R8 name. */
fun WindowInsetsControllerCompat.c(isLight: Boolean) {
    isAppearanceLightStatusBars = isLight
}
