package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.parking.theme.LocalAppColors
import app.parking.theme.appTextFieldColors

/**
 * The passenger form's one-line text field (M3 TextField in the app's field colours): [label]
 * above the text; an [error] message under it marks the field as wrong.
 */
@Composable
fun InputView(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    error: String? = null,
    label: String,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    colors: TextFieldColors = appTextFieldColors(LocalAppColors.current),
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        trailingIcon = trailingIcon,
        supportingText = error?.let { message -> { Text(message) } },
        isError = error != null,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = colors,
    )
}

/**
 * A field whose value is chosen elsewhere (a dialog): it shows [value] under [label], cannot be
 * typed into, and a tap runs [onClick].
 */
@Composable
fun SelectorView(
    value: String?,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    error: String? = null,
) {
    Box(modifier) {
        InputView(
            value = value.orEmpty(),
            onValueChange = {},
            modifier = Modifier.clickable(onClick = onClick),
            enabled = false,
            error = error,
            label = label,
            trailingIcon = trailingIcon,
            colors = appTextFieldColors(LocalAppColors.current).copy(
                disabledTextColor = LocalAppColors.current.text.primary
            ),
        )
    }
}
