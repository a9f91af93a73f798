package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/** The app's text size helper (nonScaledSp) under the name the settings headers call it by. */
@Composable
fun responsiveSp(size: Int): TextUnit = size.nonScaledSp()
