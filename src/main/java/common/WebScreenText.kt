package common

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** A text size in sp that ignores the system font scale (app.common.nonScaledSp). */
@Composable
fun textSizeSp(size: Int): TextUnit = size.nonScaledSp()

/** stringResource under the name the eSIM screen calls. */
@Composable
fun localizedString(@StringRes id: Int): String = stringResource(id)
