/*
 * Gives Compose's AnnotatedString builder and SpanStyle the names the calling files use, and lets
 * those files build styled text from positional, packed arguments. The SpanStyle factory unpacks
 * colours and text units from Longs and uses a bitmask to choose defaults. The builder extensions
 * push a style, append text or a newline, and pop back to a style index. A styled run is built by
 * pushing, appending, then popping with the index that the push returned.
 */
@file:Suppress("FunctionName", "ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.saver

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/** AnnotatedString.Builder and SpanStyle under the names the files use. */
typealias e_2 = AnnotatedString.Builder
/**
 * MessageState and e_2 are the same type, so values pass freely between the two names.
 */
typealias MessageState = AnnotatedString.Builder
typealias h0_2 = SpanStyle
/**
 * LogEvent and h0_2 both name SpanStyle; the two factory functions below share these names.
 */
typealias LogEvent = SpanStyle

/**
 * SpanStyle's constructor as the files call it: colours and text units packed as Longs, and a mask
 * whose bit i leaves parameter i at its default (65534: only the colour is given).
 */
fun h0_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle {
    // A parameter counts as given when its mask bit is clear. For example, 65534 has every bit set
    // except bit 0, so only the colour is used and every other field falls back to Unspecified or
    // null.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // Colours are rebuilt from their raw bits and sizes from TextUnit's packed Long, so the Longs
    // must be values those types packed; a plain 16 does not mean 16 sp.
    return SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3)) fontStyle else null,
        fontSynthesis = if (given(4)) fontSynthesis else null,
        fontFamily = if (given(5)) fontFamily else null,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = if (given(8)) baselineShift else null,
        textGeometricTransform = if (given(9)) textGeometricTransform else null,
        localeList = if (given(10)) localeList else null,
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = if (given(12)) textDecoration else null,
        shadow = if (given(13)) shadow else null,
    )
}

/** The same, under the name the readable files use. */
fun LogEvent(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle = h0_2(
    color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
    baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask,
)

/** AnnotatedString.Builder's members under their one-letter names. */
fun AnnotatedString.Builder.h(style: SpanStyle): Int = pushStyle(style)
/**
 * Appending text returns nothing, unlike h, which returns the stack index that f needs.
 */
fun AnnotatedString.Builder.b(text: String) = append(text)
/**
 * Adds a single newline character; endLine below does the same.
 */
fun AnnotatedString.Builder.a() = append('\n')
/**
 * Ends every style pushed from the given index onward, including that one, so pass the Int that h
 * returned.
 */
fun AnnotatedString.Builder.f(index: Int) = pop(index)

/** The same, under the readable names. */
fun AnnotatedString.Builder.endLine() = append('\n')
/**
 * Takes the same index that h returned.
 */
fun AnnotatedString.Builder.popStyle(index: Int) = pop(index)
