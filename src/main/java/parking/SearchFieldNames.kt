@file:Suppress("UNCHECKED_CAST", "FunctionName")

package parking

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's text input field in its plain-text form, as the station picker's search field calls
 * it (the compiled form: composer, changed flags, default-argument mask; bit n set: argument n
 * takes its default): [value] and [onValueChange] the text, [errorText] shown under the field,
 * [hint] the hint text and [placeholder] its content (drawn while the field is empty; the hint
 * text itself when it is left out).
 */
fun RegNumberField(
    value: String,
    onValueChange: Function1<*, *>,
    modifier: Modifier?,
    enabled: Boolean,
    errorText: String?,
    hint: String?,
    placeholder: Any?,
    shape: Shape?,
    contentPadding: PaddingValues?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean?,
    colors: TextFieldColors?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            enabled = if (defaults and 8 != 0) true else enabled,
            placeholder = if (defaults and 64 == 0 && placeholder != null) placeholder as @Composable () -> Unit
                else if (defaults and 32 == 0 && hint != null) ({ Text(hint) }) else null,
            isError = defaults and 16 == 0 && errorText != null,
            supportingText = if (defaults and 16 != 0 || errorText == null) null else ({ Text(errorText) }),
            keyboardOptions = if (defaults and 512 != 0 || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            keyboardActions = if (defaults and 1024 != 0 || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            singleLine = if (defaults and 2048 != 0 || singleLine == null) false else singleLine,
            shape = if (defaults and 128 != 0 || shape == null) RoundedCornerShape(12.dp) else shape,
            colors = if (defaults and 4096 != 0 || colors == null) OutlinedTextFieldDefaults.colors() else colors,
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
