package app.parking

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The single-line text field the SMS code screen types its code into. */
object TextFields {
    /** A material3 TextField showing [placeholder] while [value] is empty. */
    @Composable
    fun AppTextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        placeholder: String? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        colors: TextFieldColors = TextFieldDefaults.colors(),
    ) = TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeholder?.let { text -> { Text(text) } },
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = colors,
    )
}
