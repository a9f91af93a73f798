/*
 * Draws a single-line BasicTextField whose decoration box puts the placeholder and the editable
 * text in one Box, with the caller's underline slot below them in a Column.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A single-line text field: [placeholder] while [value] is empty, [underline] drawn below the text.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    underline: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        decorationBox = { innerTextField ->
            Column {
                Box {
                    // The placeholder shows only while value is empty, and the inner text field is
                    // drawn after it in the same Box, so the first typed character hides it.
                    if (value.isEmpty()) Text(placeholder)
                    innerTextField()
                }
                underline()
            }
        },
    )
}
