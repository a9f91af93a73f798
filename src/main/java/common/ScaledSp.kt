package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** The app's text size helper (app.common's nonScaledSp) under the name this package's callers use. */
@Composable
fun scaledSp(size: Int): TextUnit = size.nonScaledSp()
