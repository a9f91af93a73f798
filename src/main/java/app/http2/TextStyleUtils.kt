package app.http2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** Text sizes of the card rows. */
object TextStyleUtils {
    /** This many sp, ignoring the system font scale (app.common.nonScaledSp). */
    @Composable
    fun textUnit(size: Int): TextUnit = size.nonScaledSp()
}
