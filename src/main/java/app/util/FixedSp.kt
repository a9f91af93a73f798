package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** A text size of [size] sp that ignores the system font scale, under the name the offer screen uses. */
@Composable
fun fixedSp(size: Int): TextUnit = size.nonScaledSp()
