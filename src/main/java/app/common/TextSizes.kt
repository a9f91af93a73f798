package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

// Text sizes in sp that ignore the system font scale (nonScaledSp), under the names the
// ticket and order screens call them by.

@Composable
fun scaledSp(size: Int): TextUnit = size.nonScaledSp()

@Composable
fun fixedSp(size: Int): TextUnit = size.nonScaledSp()

@Composable
fun textSize(size: Int): TextUnit = size.nonScaledSp()

@Composable
fun dpToPackedSize(size: Int): TextUnit = size.nonScaledSp()
