package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/** The app's font-scale-independent text sizes (app.common.fixedSp) under the name the companions screen calls. */
object TextStyleUtils {
    @Composable
    fun fixedSp(size: Int): TextUnit = app.common.fixedSp(size)
}
