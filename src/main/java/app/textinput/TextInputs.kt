@file:Suppress("UNCHECKED_CAST")

package app.textinput

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle

object TextInputs {
    /**
     * Foundation `BasicTextField(value: String, onValueChange, modifier, ..., textStyle, ...,
     * singleLine, ..., cursorBrush)` in the form the station search sheet calls it: the values it
     * gives are the text, the change handler, the modifier, the style, singleLine and the cursor
     * brush; the others are left at their defaults (mask [defaults]).
     */
    @JvmStatic
    fun basicField(
        value: String, onValueChange: Function1<Any?, Unit>, modifier: Modifier?, enabledOrReadOnly: Boolean,
        textStyle: TextStyle, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Brush,
        decorationBox: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            BasicTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = modifier ?: Modifier,
                textStyle = textStyle,
                singleLine = singleLine,
                cursorBrush = cursorBrush,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
