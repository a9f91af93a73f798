package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import app.colors.ColorsProvider

/** The app's theme colours (ColorsProvider.LocalThemeColors) under the name the session dialog reads. */
val LocalColorScheme: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors

/** A dialog's surface and text colours. */
class DialogColors(val background: Color, val content: Color)

/** The dialog colours of the current theme: the sheet background and the primary text. */
val ColorsProvider.dialog: DialogColors get() = DialogColors(colors.dialogBackground(), colors.textPrimary)
