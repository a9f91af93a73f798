package app.scanner.codec

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

/** Material 3's LocalTextStyle, the style the text fields of the station search sheet start from. */
val TextComposable.localTextStyle: ProvidableCompositionLocal<TextStyle> get() = LocalTextStyle
