@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package material

// Text, icons, colours and typography of the sheets, as the decompiled files call them.

import androidx.compose.material.Colors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import material3.M3Icons
import material3.M3Texts

typealias AppTypography = app.common.AppTypography
typealias MaterialColors = Colors
typealias SheetState = androidx.compose.material3.SheetState

object TypographyLocals {
    @JvmField val TYPOGRAPHY: ProvidableCompositionLocal<AppTypography> = app.common.LocalAppTypography
}

object ColorLocals {
    /** Material's `LocalColors`, the colours `MaterialTheme.colors` reads. */
    @JvmField val COLORS: ProvidableCompositionLocal<Colors> = androidx.compose.material.LocalColors
}

object Texts {
    /**
     * Material `Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing,
     * textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)`;
     * [defaults] is the Material mask (1 text, 2 modifier, 4 color, 8 fontSize, … 0x10000 style).
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = M3Texts.text(
        text, modifier, color, fontSize, fontWeight, null, letterSpacing, textDecoration as? TextAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, style, composer, changed, changed1,
        // Material 3's Text has autoSize as its fourth parameter: Material's bits from fontSize on
        // move one place up, and autoSize stays at its default.
        (defaults and 0x7) or ((defaults and 0x7.inv()) shl 1) or 0x8
    )

    /** The same with the colour as a Color. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

object IconViews {
    /** `Icon(painter, contentDescription, modifier, tint)`; mask 4 = modifier, 8 = tint ([M3Icons.painterIcon]). */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        M3Icons.painterIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}

object IconButtons {
    /** `IconButton(onClick, modifier, enabled, content)`; mask 2 = modifier, 4 = enabled (g4_2.d, default colours). */
    @JvmStatic
    fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        app.scanner.codec.g4_2.d({ onClick.invoke() }, modifier, enabled, null, null, content, composer, changed, defaults)
}
