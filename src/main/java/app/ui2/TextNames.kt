package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

// The app's text font family and size helper under the names the companions screen imports.

/** The app's text font family (theme.FontFamilies.manrope). */
val AppFontFamily: FontFamily get() = theme.FontFamilies.manrope

/** A size in sp that ignores the system font scale (app.common.nonScaledSp). */
@Composable
fun adaptiveSp(size: Int): TextUnit = nonScaledSp(size)
