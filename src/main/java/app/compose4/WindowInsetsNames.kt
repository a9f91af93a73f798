@file:Suppress("ClassName")

package app.compose4

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** WindowInsetsPadding_androidKt in its R8 form (its extensions by their order: g safeDrawing, j systemBars). */
object d_2 {
    /** `safeDrawingPadding()`: system bars, cutout and keyboard. */
    @JvmStatic
    fun g(modifier: Modifier): Modifier = modifier.safeDrawingPadding()

    /** `systemBarsPadding()`. */
    @JvmStatic
    fun j(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}

/** Arrangement's R8 constants ([s1.h]). */
typealias h = s1.h
