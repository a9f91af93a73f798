package app.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** Material 2 (androidx.compose.material) under the "Legacy" names the screens use. */
typealias LegacyColors = androidx.compose.material.Colors
typealias LegacyTypography = androidx.compose.material.Typography
typealias LegacyShapes = androidx.compose.material.Shapes

/** Material 2 `LocalColors`. */
object LegacyColorLocals {
    @JvmField
    val LocalLegacyColors: ProvidableCompositionLocal<LegacyColors> = app.ui5.f0_2.a
}

/** Material 2 `LocalTypography`. */
object LegacyTypographyLocals {
    @JvmField
    val LocalLegacyTypography: ProvidableCompositionLocal<LegacyTypography> = app.ui5.g6_2.b
}

/** Material 2 `Text`, as [app.ui5.e6_2]. */
object LegacyText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui5.e6_2.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

/** A dialog's title style (Material 2 dialogs title with subtitle1). */
val LegacyTypography.heading: TextStyle get() = subtitle1

/** A dialog's message style (Material 2 dialogs' text is body2). */
val LegacyTypography.body: TextStyle get() = body2
