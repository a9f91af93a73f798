package units

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** TextUnit helpers under the names the files use. */
object TextUnits {
    /** `value.sp` as its packed Long (unit type Sp in the high 32 bits, the float in the low). */
    @JvmStatic
    fun sp(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}

/** [dp] density-independent pixels as sp, so the text keeps its size whatever the font scale. */
@Composable
@ReadOnlyComposable
fun dpToSp(dp: Int): TextUnit = with(LocalDensity.current) { dp.dp.toSp() }
