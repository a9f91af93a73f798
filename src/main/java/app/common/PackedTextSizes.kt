package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

// The text-size helper (nonScaledSp: sp that ignore the system font scale) under the name the
// ticket, parking and QR screens import (the merged TextSizes.kt no longer declares it).

@Composable
fun dpToPackedSizeFromLocal(value: Int): TextUnit = value.nonScaledSp()

/** The same size with the density passed in (createTypography builds its styles outside composition). */
fun pxToPackedSize(value: Int, density: androidx.compose.ui.unit.Density): TextUnit = value.nonScaledSp(density)

/** The same helper on the size, as the parking details screen calls it (`16.dpToPackedSizeFromLocal()`). */
@Composable
@JvmName("dpToPackedSizeFromLocalOf")
fun Int.dpToPackedSizeFromLocal(): TextUnit = nonScaledSp()

/** The same size in the R8 form, the composer handed in (`dpToPackedSizeFromLocal(composer, 16)`). */
fun dpToPackedSizeFromLocal(composer: androidx.compose.runtime.Composer, value: Int): TextUnit =
    value.nonScaledSp(composer.consume(androidx.compose.ui.platform.LocalDensity))
