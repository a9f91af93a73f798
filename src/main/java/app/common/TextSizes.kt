@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** [value] dp as a text size through the local density, so the text ignores the font scale. */
@Composable
fun dpToPackedSizeFromLocal(value: Int): TextUnit = with(LocalDensity.current) { value.dp.toSp() }

/** The same, called on the number. */
@Composable
@JvmName("dpToPackedSizeOf")
fun Int.dpToPackedSizeFromLocal(): TextUnit = dpToPackedSizeFromLocal(this)

/** The same from code that passes the Composer itself; the text size comes packed. */
fun dpToPackedSizeFromLocal(composer: Composer, value: Int): Long {
    val size: @Composable () -> TextUnit = { dpToPackedSizeFromLocal(value) }
    return (size as (Composer, Int) -> TextUnit)(composer, 0).packedValue
}
