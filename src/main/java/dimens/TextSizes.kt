@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package dimens

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** The app's text sizes (app.common.nonScaledSp) with the composer passed in. */
object TextSizes {
    @JvmStatic
    fun scaledSp(composer: Composer, size: Int): TextUnit = size.nonScaledSp(composer.consume(LocalDensity))
}
