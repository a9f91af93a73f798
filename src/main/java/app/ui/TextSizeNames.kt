package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** The app's text-size helper (nonScaledSp: sp that ignore the system font scale) under the name the QR screens import. */
@Composable
fun textSize(size: Int): TextUnit = size.nonScaledSp()
