/*
 * Two TextInputField overloads build one labelled Material 3 TextField. The String overload keeps
 * a TextFieldValue through rememberTextFieldValue and hands every argument to the TextFieldValue
 * overload, which draws the field. A non-null supportingText is both the message under the field
 * and the error flag. The colours default to appTextFieldColors over the current LocalAppColors.
 */
package app.parking

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.parking.theme.LocalAppColors
import app.parking.theme.appTextFieldColors
import components.rememberTextFieldValue

/**
 * The form fields with a label above the text and a message under it (the passenger form, the SMS
 * code): a message marks the field as in error.
 */
@Composable
fun TextInputField(
    value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier = Modifier, enabled: Boolean = true,
    supportingText: String? = null, placeholder: String? = null, keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = true,
    colors: TextFieldColors = appTextFieldColors(LocalAppColors.current),
) {
    // The pair from rememberTextFieldValue splits into the field value and the callback that
    // updates it.
    val (field, onFieldChange) = rememberTextFieldValue(value, onValueChange)
    // The arguments go by position, so they must stay in the second overload's order;
    // supportingText and placeholder are both String?, so swapping them would still compile.
    TextInputField(
        field, onFieldChange, label, modifier, enabled, supportingText, placeholder, keyboardOptions, keyboardActions,
        singleLine, colors,
    )
}

/** The field over a TextFieldValue (text with its selection). */
@Composable
fun TextInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    supportingText: String? = null,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    colors: TextFieldColors = appTextFieldColors(LocalAppColors.current),
) {
    // A null placeholder or supportingText leaves that slot empty. Any non-null message also sets
    // isError.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        supportingText = supportingText?.let { { Text(it) } },
        isError = supportingText != null,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        colors = colors,
    )
}
