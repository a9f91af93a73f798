package app.ui.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** A text size in sp that ignores the system font scale (app.common's nonScaledSp). */
@Composable
fun nonScaledSp(size: Int): TextUnit = size.nonScaledSp()
