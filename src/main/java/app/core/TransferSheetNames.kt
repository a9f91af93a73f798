package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

// The names the transfer sheets (app.transfer.TransferScreens) take from here.

/** The dimmed backdrop behind a modal sheet. */
val ScrimColor: Color get() = co.ScrimColor

/** A text size in sp that doesn't follow the system font scale. */
@Composable
fun textSize(size: Int): TextUnit = app.util.textSize(size)
