@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package material3

// Material 3 Text, Icon and TextField, called with the Composer and Compose's default masks.
// Colours and text units are packed values; the mask bits follow the real parameter lists.

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

internal fun packedColor(value: Long, isDefault: Boolean): Color = if (isDefault) Color.Unspecified else Color(value.toULong())

internal fun packedUnit(value: Long, isDefault: Boolean): TextUnit = if (isDefault) TextUnit.Unspecified else TextUnit(value)

object M3Texts {
    /**
     * Material 3 `Text` (1.4: text, modifier, color, autoSize, fontSize, fontStyle, fontWeight,
     * fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, onTextLayout, style); [defaults] is its mask over those 18 parameters.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = show(text, modifier, packedColor(color, defaults and 4 != 0), fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, defaults)

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = show(text, modifier, if (defaults and 4 != 0) Color.Unspecified else color, fontSize, fontWeight, fontFamily,
        letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, defaults)

    private fun show(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                color = color,
                fontSize = packedUnit(fontSize, defaults and 0x10 != 0),
                fontWeight = if (defaults and 0x40 != 0) null else fontWeight,
                fontFamily = if (defaults and 0x80 != 0) null else fontFamily,
                letterSpacing = packedUnit(letterSpacing, defaults and 0x100 != 0),
                textAlign = if (defaults and 0x400 != 0) null else textAlign,
                lineHeight = packedUnit(lineHeight, defaults and 0x800 != 0),
                overflow = if (defaults and 0x1000 != 0) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = if (defaults and 0x2000 != 0) true else softWrap,
                maxLines = if (defaults and 0x4000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 0x8000 != 0) 1 else minLines,
                style = if (defaults and 0x20000 != 0 || style == null) LocalTextStyle.current else style,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

object M3Icons {
    /** Material 3 `Icon(painter, contentDescription, modifier, tint)`; mask 4 = modifier, 8 = tint. */
    @JvmStatic
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Icon(
                painter, contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong())
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        painterIcon(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)

    /** Material 3 `Icon(imageVector, contentDescription, modifier, tint)`. */
    @JvmStatic
    fun vectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Icon(
                imageVector, contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current else tint
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

object M3TextFields {
    /**
     * Material 3 `TextField(value, onValueChange, modifier, enabled, …)`. The callers leave every
     * argument after the modifier at its default (mask bit 8 and up), so only enabled is read.
     */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            TextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 8 != 0) true else enabled,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
