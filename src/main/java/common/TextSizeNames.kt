package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** A text size of this many sp that ignores the font scale (app.common.nonScaledSp), as the QR payment details name it. */
@Composable
fun Int.size(): TextUnit = nonScaledSp()
