/*
 * Shows a dialog asking for a four-digit code and passes the code to onSubmit. showSubmitDialog
 * owns the focus requester and the code state and hands both to SubmitContent, which renders a
 * title, a description, a digits-only field and a confirm button. Both the keyboard's Done action
 * and the button call onSubmit, and only with exactly four digits. Submitting does not dismiss the
 * dialog. JvmName exposes these top-level functions to Java on a class named SubmitDialog.
 */
@file:JvmName("SubmitDialog")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import uz.genesis.asop.R

/**
 * Corner shape of the dialog surface. The Int is a percentage, so corners are rounded by 16% of
 * the surface's shorter side.
 */
val inputPadding = RoundedCornerShape(16)

@Composable
fun showSubmitDialog(
    onDismissRequest: () -> Unit,
    onSubmit: (String) -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
) {

    val focusRequester = remember { FocusRequester() }
    // Both are remembered outside the Dialog, so the typed code survives recompositions of the
    // dialog content. It resets to empty only when showSubmitDialog itself leaves composition.
    val code: MutableState<String> = remember { mutableStateOf("") }

    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        // Keyed on Unit, so focus is requested once when the dialog's content enters composition,
        // not on every recomposition. The text field below is attached to the same requester by
        // then: the dialog's window composes its content later than this function.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
        SubmitContent(focusRequester, code, onDismissRequest, onSubmit)
    }
}

@Composable
private fun SubmitContent(
    focusRequester: FocusRequester,
    code: MutableState<String>,
    onDismissRequest: () -> Unit,
    onSubmit: (String) -> Unit
) {
    Surface(shape = inputPadding) {
        Column(modifier = Modifier.padding(16.dp)) {

            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.dialog_phone_submit_title),
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 2,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.dialog_phone_submit_desc),
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Light,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )

            }

            OutlinedTextField(
                value = code.value,
                onValueChange = {
                    if (it.length <= 4 && it.all { c -> c.isDigit() }) {
                        code.value = it
                    }
                },
                singleLine = true,
                maxLines = 1,
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (code.value.length == 4) {
                            onSubmit(code.value)
                        }
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .focusRequester(focusRequester)
            )
            // No length check is needed here because the button is disabled below four characters.
            Button(
                onClick = { onSubmit(code.value) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                enabled = code.value.length == 4
            ) {
                Text(text = "Подтвердить")
            }
        }
    }
}
