package app.compose3

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import theme.ThemeColors

// Names ComposeLambda calls by that its classes don't have under them.

/** `MutableIntState.intValue`, called as a function. */
fun MutableIntState.intValue(): Int = intValue

/** The screen background of the theme's colour roles. */
fun ThemeColors.backgroundColor(): Color = background

/** The header band of the pin screen: the brand colour. */
fun ThemeColors.headerColor(): Color = primary
