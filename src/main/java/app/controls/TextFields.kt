@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.controls

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The dialogs' outlined text field (Material 3 OutlinedTextField) in the R8 form they call: value,
 * change handler, modifier, error flag, label, placeholder text, icons, the keyboard options, the
 * rest at their defaults, then the composer and the change flags.
 */
object TextFields {
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, isError: Boolean, label: Any?,
        placeholder: String?, leadingIcon: Any?, trailingIcon: Any?, readOnly: Boolean, visualTransformation: Any?,
        keyboardOptions: KeyboardOptions?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = modifier ?: Modifier,
                label = label as (@Composable () -> Unit)?,
                placeholder = placeholder?.let { text -> { Text(text) } },
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                readOnly = readOnly,
                isError = isError,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                singleLine = singleLine,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
