package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** A text size of [size] sp that ignores the system font scale (app.common.nonScaledSp). */
@Composable
fun textSize(size: Int): TextUnit = size.nonScaledSp()

/** [size] sp ignoring the system font scale, under the name the parking title (ThemedText) uses. */
@Composable
fun spOf(size: Int): TextUnit = size.nonScaledSp()
