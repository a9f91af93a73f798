package app.palette

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import app.colors.ColorsProvider

/** The theme in force (its mode and colours): the app's LocalThemeColors under this package's name. */
val LocalThemeMode: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors

/** The colours of form fields in one theme, as Compose colours. */
class FieldPalette(theme: palette.ThemeColors) {
    /** The outline of a field that shows a note. */
    val outlineColor: Color = Color(theme.outlineColor.toULong())

    /** The note under a field. */
    val noteColor: Color = Color(theme.hintColor.toULong())
}

/** The field colours of the theme that [mode] is in. */
fun paletteFor(mode: ColorsProvider): FieldPalette = FieldPalette(mode.theme)
