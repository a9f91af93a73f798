/*
 * Gives the add-card form its font, colours, screen padding and unscaled text size by forwarding
 * each read to app.ui.fonts, co, dimens and app.ui.units.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// The add-card form's theme values under the names it imports them by.

val AppFontFamily: FontFamily get() = app.ui.fonts.AppFontFamily
val ErrorColor: Color get() = co.ErrorColor
val SuccessColor: Color get() = co.SuccessColor
val ScrimColor: Color get() = co.ScrimColor
/**
 * Icons take co's back-icon colour, and unfocused ones take its neutral status colour.
 */
val IconColor: Color get() = co.BackIconColor
val UnfocusedIconColor: Color get() = co.NeutralStatusColor
val ScreenPadding: Dp get() = dimens.ScreenPadding

@Composable
fun nonScaledSp(size: Int): TextUnit = app.ui.units.nonScaledSp(size)
