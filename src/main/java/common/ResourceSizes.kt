package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** A text size of [size] sp that ignores the font scale (app.common.nonScaledSp), as the payment section names it. */
@Composable
fun dimen(size: Int): TextUnit = size.nonScaledSp()

/** The string resource [id] (stringResource). */
@Composable
fun string(id: Int): String = stringResource(id)
