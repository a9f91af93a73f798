@file:Suppress("ClassName", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import androidx.compose.material.Colors
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Material 2 TextKt under its R8 name, called with the Composer. */
object e6_2 {
    /**
     * `Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)`: Text's own
     * parameters less fontStyle and textDecoration, which R8 dropped. Colours and text units are
     * packed Longs. The mask is Text's own (bit i for its parameter i, fontStyle 4 and
     * textDecoration 8 included): a set bit leaves the parameter at its default. Java calls it as
     * `b` (TextAlign, a value class, would mangle the name).
     */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(9)) textAlign else null,
                lineHeight = if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(15) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else ({ _: TextLayoutResult -> }),
                style = if (given(16) && style != null) style else androidx.compose.material.LocalTextStyle.current,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [b] with the text size as a TextUnit (as app.common.w7_2.f gives it). */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: TextUnit, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = b(
        text, modifier, color, fontSize.packedValue, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

/** Material 2 IconButtonKt under its R8 name, called with the Composer. */
object t1_2 {
    /**
     * `IconButton(onClick, modifier, enabled, content)`; R8 dropped interactionSource (parameter 3).
     * Mask bits 1 and 2 leave modifier and enabled at their defaults.
     */
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val button: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
                enabled = if (defaults and 4 == 0) enabled else true,
                content = content as @Composable () -> Unit,
            )
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}

// Material 2 Colors' getters under their R8 names, in the class's declaration order.
fun Colors.a(): Long = primary.value.toLong()
fun Colors.b(): Long = primaryVariant.value.toLong()
fun Colors.c(): Long = secondary.value.toLong()
fun Colors.d(): Long = secondaryVariant.value.toLong()
fun Colors.e(): Long = background.value.toLong()
fun Colors.f(): Long = surface.value.toLong()
fun Colors.g(): Long = error.value.toLong()
fun Colors.h(): Long = onPrimary.value.toLong()
fun Colors.i(): Long = onSecondary.value.toLong()
fun Colors.j(): Long = onBackground.value.toLong()
fun Colors.k(): Long = onSurface.value.toLong()
fun Colors.l(): Long = onError.value.toLong()

// Material 2 Typography's styles under their R8 field names, in the class's declaration order.
val Typography.a: TextStyle get() = h1
val Typography.b: TextStyle get() = h2
val Typography.c: TextStyle get() = h3
val Typography.d: TextStyle get() = h4
val Typography.e: TextStyle get() = h5
val Typography.f: TextStyle get() = h6
val Typography.g: TextStyle get() = subtitle1
val Typography.h: TextStyle get() = subtitle2
val Typography.i: TextStyle get() = body1
val Typography.j: TextStyle get() = body2
val Typography.k: TextStyle get() = button
val Typography.l: TextStyle get() = caption
val Typography.m: TextStyle get() = overline
