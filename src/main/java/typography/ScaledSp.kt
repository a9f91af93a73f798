package typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** A text size in sp that ignores the system font scale (app.common.nonScaledSp). */
@Composable
fun scaledSp(size: Int): TextUnit = size.nonScaledSp()
