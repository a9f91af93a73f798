package fonts

import androidx.compose.ui.text.font.FontFamily

/** The Stolzl font family (theme.FontFamilies.stolzl). */
val stolzl: FontFamily get() = theme.FontFamilies.stolzl
