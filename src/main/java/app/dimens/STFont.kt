package app.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.ui.dimens.scaledSp

/** A text size of [size] sp as the screens draw it (app.ui.dimens.scaledSp). */
@Composable
fun STFont(size: Int): TextUnit = scaledSp(size)
