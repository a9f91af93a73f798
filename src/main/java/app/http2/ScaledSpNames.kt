package app.http2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** A size in sp that ignores the system font scale (app.common's nonScaledSp). */
@Composable
fun scaledSp(size: Int): TextUnit = size.nonScaledSp()
