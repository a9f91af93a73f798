package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
    value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, hint: String = "",
    indicator: @Composable () -> Unit = {}, enable: Boolean = true, keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    val (field, onFieldChange) = rememberTextFieldValue(value, onValueChange)
    TextFieldContainer(field, onFieldChange, modifier, hint, indicator, enable, keyboardOptions)
}

/**
 * A String field over a TextFieldValue one, as Compose's own String fields are: the cursor and
 * selection are kept here, the text is the caller's [value]; [onValueChange] hears of text changes.
 */
@Composable
fun rememberTextFieldValue(value: String, onValueChange: (String) -> Unit): Pair<TextFieldValue, (TextFieldValue) -> Unit> {
    var state by remember { mutableStateOf(TextFieldValue(value)) }
    return state.copy(text = value) to { next ->
        state = next
        if (next.text != value) onValueChange(next.text)
    }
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
        decorationBox = { field ->
            Column(Modifier.fillMaxWidth()) {
                Box(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                    if (value.text.isEmpty()) {
                        Text(text = hint, color = colors.textSecondary)
                    }
                    field()
                }
                indicator()
            }
        },
    )
}
