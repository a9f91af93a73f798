package app.ui.payment

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

/** The app's text fields under the object name the settings screens call them by. */
object TextFieldComponents {
    /** [app.ui.payment.LabeledTextField]; the label is shown as the field's placeholder. */
    @Composable
    fun LabeledTextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        isError: Boolean = false,
        label: String? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    ) = app.ui.payment.LabeledTextField(value, onValueChange, modifier, enabled, isError, label, keyboardOptions)
}
