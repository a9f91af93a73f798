@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit

// The app's one text-size helper (nonScaledSp: a size in sp that ignores the system font scale)
// under the other names the files call it by: as a composable function of the size, or with the
// composer passed in (the R8 form), which reads LocalDensity from it.

@Composable
fun nonScaledSp(size: Int): TextUnit = size.nonScaledSp()

@Composable
fun scaledSp(size: Int): TextUnit = size.nonScaledSp()

@Composable
fun fixedSp(size: Int): TextUnit = size.nonScaledSp()

@Composable
fun spOf(size: Int): TextUnit = size.nonScaledSp()

@Composable
fun textSize(size: Int): TextUnit = size.nonScaledSp()

/** nonScaledSp with the composer passed in. */
fun nonScaledSp(composer: Composer, size: Int): TextUnit = size.nonScaledSp(composer.consume(LocalDensity))

object TextStyleUtils {
    @Composable
    fun scaledSp(size: Int): TextUnit = size.nonScaledSp()

    @JvmStatic
    fun scaledSize(composer: Composer, size: Int): TextUnit = nonScaledSp(composer, size)

    @JvmStatic
    fun toSp(composer: Composer, size: Int): TextUnit = nonScaledSp(composer, size)

    /** For Java callers: the size as the packed value of its TextUnit. */
    @JvmStatic
    fun fontSize(composer: Composer, size: Int): Long = nonScaledSp(composer, size).packedValue
}

/** The same helpers under the name the parking card's content calls them by. */
typealias TextSizes = TextStyleUtils


@Composable
fun dpToPackedSize(size: Int): TextUnit = size.nonScaledSp()
