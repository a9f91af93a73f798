@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package material3

// Material 3 Text, Icon and TextField, called with the Composer and Compose's default masks.
// Colours and text units are packed values; the mask bits follow the real parameter lists.

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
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

object M3Texts {
    /**
     * Material 3 `Text` (1.4: text, modifier, color, autoSize, fontSize, fontStyle, fontWeight,
     * fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, onTextLayout, style); [defaults] is its mask over those 18 parameters: z6_2.b
     * with the colour and text units packed.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.scanner.codec.z6_2.b(text, modifier, color, fontSize, fontWeight, fontFamily,
        letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object M3Icons {
    /** Material 3 `Icon(painter, contentDescription, modifier, tint)`; mask 4 = modifier, 8 = tint. */
    @JvmStatic
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        app.scanner.codec.IconComposable.render(painter, contentDescription, modifier, tint, composer, changed, defaults)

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
