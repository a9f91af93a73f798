package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** [size] sp that the user's font scale leaves as it is (app.common's nonScaledSp). */
@Composable
fun scaledSp(size: Int): TextUnit = size.nonScaledSp()
