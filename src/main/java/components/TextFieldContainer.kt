package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import theme.LocalAppTheme

/**
 * A one-line text field with [hint] shown while it is empty and [indicator] drawn under it (the
 * card name fields). [enable] false makes it read-only.
 */
@Composable
fun TextFieldContainer(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = "",
    indicator: @Composable () -> Unit = {},
    enable: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    val colors = LocalAppTheme.current.colors
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enable,
        singleLine = true,
        textStyle = TextStyle(color = colors.textPrimary),
        cursorBrush = SolidColor(colors.textPrimary),
        keyboardOptions = keyboardOptions,
        decorationBox = { field -> FieldDecoration(value.isEmpty(), hint, indicator, field) },
    )
}

/** [TextFieldContainer] for a value that keeps its cursor and selection. */
@Composable
fun TextFieldContainer(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = "",
    indicator: @Composable () -> Unit = {},
    enable: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    val colors = LocalAppTheme.current.colors
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enable,
        singleLine = true,
        textStyle = TextStyle(color = colors.textPrimary),
        cursorBrush = SolidColor(colors.textPrimary),
        keyboardOptions = keyboardOptions,
        decorationBox = { field -> FieldDecoration(value.text.isEmpty(), hint, indicator, field) },
    )
}

@Composable
private fun FieldDecoration(empty: Boolean, hint: String, indicator: @Composable () -> Unit, field: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Box(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
            if (empty) {
                Text(text = hint, color = LocalAppTheme.current.colors.textSecondary)
            }
            field()
        }
        indicator()
    }
}
