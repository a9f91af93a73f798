package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** The outline of the picked item in the settings' picture pickers (themes, options). */
val SelectedBorderColor: Color = Color(0xFF3D7BF7)

/** The app's text size helper (app.common.fixedSp) under the name this package's callers use. */
@Composable
fun fixedSp(size: Int): TextUnit = app.common.fixedSp(size)
