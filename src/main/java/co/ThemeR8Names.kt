@file:Suppress("ClassName")

package co

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

// The theme names as the face pay sheet reads them under R8's names: the local that holds the
// theme in force, its provider's fields (a = systemIsDark, b = themeInt, c = theme, d = systemTheme)
// and the theme's members it calls.

/** `e_2.a`: the local that holds the theme in force. */
object e_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ColorsProvider> = ColorsProvider.LocalThemeColors
}

/** The theme in force (app.colors.ColorsProvider). */
typealias c_2 = app.colors.ColorsProvider

/** Its field c: the theme that the screens draw with. */
val app.colors.ColorsProvider.c: palette.ThemeColors get() = theme

/** `b()`: whether the theme is a dark one. */
fun palette.ThemeColors.b(): Boolean = isDark

/** `d()`: the theme's surface colour, packed (the sheet's background). */
fun palette.ThemeColors.d(): Long = surfaceColor

/** Fixed colours of the face pay sheet, packed as the theme hands them out. */
object a_2 {
    /** The sheet's accent (drag handle, photo border) on a dark theme. */
    @JvmField
    val b: Long = Color(0xFF2A3442).value.toLong()

    /** The sheet's text on a light theme. */
    @JvmField
    val b0: Long = Color(0xFF1B1F24).value.toLong()

    /** The scrim behind the sheet. */
    @JvmField
    val p: Long = ScrimColor.value.toLong()
}
