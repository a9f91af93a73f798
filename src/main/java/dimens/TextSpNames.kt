package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** A size in sp that ignores the system font scale (app.common.nonScaledSp), as the station screens call it. */
@Composable
fun textSp(size: Int): TextUnit = nonScaledSp(size)
