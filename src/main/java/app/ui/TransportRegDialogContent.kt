/*
 * Renders the registration-number prompt: a shaped surface holding a title, a subtitle, one text
 * field and a Cancel/Next button row. The text lives in the caller's MutableState and every edit
 * writes straight into it. Next passes that state's current value to onConfirm. Focus is driven
 * through the caller's FocusRequester, so the caller owns both the text and the focus.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uz.genesis.asop.R
import app.cards5.OutlinedTextField
import app.cards5.PrimaryButton
import app.cards5.TextButtonWithIcon

@Composable
fun SubmitRegNumberContent(
    scope: FocusRequester,
    regNumber: MutableState<String>,
    onCancel: () -> Unit,
    onConfirm: (String) -> Unit
) {
    Surface(
        modifier = Modifier,
        shape = RegNumberDialogShape
    ) {
        // One 16 dp value serves as the outer padding, the gap under the subtitle, the gap above
        // the buttons and the space between the two buttons.
        val padding = 16.dp
        Column(modifier = Modifier.padding(padding)) {
            val title = stringResource(R.string.transport_reg_number_dialog_title)
            Text(text = title, style = MaterialTheme.typography.c)

            val subtitle = stringResource(R.string.transport_reg_number_dialog_subtitle)
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 4.dp, bottom = padding),
                style = MaterialTheme.typography.j
            )

            // The field shows regNumber's value and writes each edit back into it unchanged, with
            // no trimming or validation here, so the text survives in the caller's state.
            val value = regNumber.value
            val onValueChange = { input: String ->
                regNumber.value = input
            }

            // Attaching the caller's FocusRequester lets it move focus to this field, but only
            // after the field has been composed.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth().focusRequester(scope),
                placeholder = stringResource(R.string.transport_reg_number_input_placeholder),
                maxLines = 1
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(top = padding),
                horizontalArrangement = Arrangement.spacedBy(padding)
            ) {
                val cancelText = stringResource(R.string.cancel)
                // Arguments go to TextButtonWithIcon positionally, and both buttons take weight
                // 1f, so they split the row width equally after the 16 dp gap.
                TextButtonWithIcon(
                    cancelText,
                    onCancel,
                    Modifier.weight(1f),
                    false,
                    false,
                    null
                )

                val nextText = stringResource(R.string.next)
                // The lambda reads regNumber.value when clicked rather than the value captured
                // during composition, so the latest typed text is what reaches onConfirm.
                val confirmAction = {
                    onConfirm.invoke(regNumber.value)
                }
                PrimaryButton(
                    text = nextText,
                    onClick = confirmAction,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
