package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** A text size of this many sp that ignores the system font scale, under the name the passengers screen uses. */
@Composable
fun Int.toTextSp(): TextUnit = nonScaledSp()
