package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/** [units.dpToSp] under the package the parking screens import it from. */
@Composable
fun dpToSp(dp: Int): TextUnit = units.dpToSp(dp)
