package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** The text sizes that the user's font scale leaves as they are (app.common's nonScaledSp). */
object SizeResources {
    @JvmStatic
    fun dpToPackedSizeFromLocal(composer: Composer, value: Int): TextUnit = value.nonScaledSp(composer.consume(LocalDensity))
}
