package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.flow.ModalBottomSheetContent
import uz.genesis.asop.R

// The add-card form's fields, buttons and dialogs (app.card.ui.AddCardScreen), on material3.

/** A screen's title bar with a back button (app.toolbar.TopBar). */
@Composable
fun TopBar(title: String, onBackClick: () -> Unit, modifier: Modifier = Modifier) =
    app.toolbar.TopBar(title, onBackClick, modifier)

/** The card number field; [trailingIcon] sits at its end. */
@Composable
fun CardNumberTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIcon: @Composable (() -> Unit)? = null,
) = OutlinedTextField(
    value = value, onValueChange = onValueChange, modifier = modifier,
    label = { Text(stringResource(R.string.card_number)) },
    trailingIcon = trailingIcon, isError = isError, keyboardOptions = keyboardOptions, singleLine = true,
)

/** The expiry field: up to four digits, shown as MM/YY. */
@Composable
fun ExpireDateTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    placeholder: @Composable (() -> Unit)? = null,
) = OutlinedTextField(
    value = value, onValueChange = onValueChange, modifier = modifier.width(120.dp),
    placeholder = placeholder, isError = isError, keyboardOptions = keyboardOptions, singleLine = true,
    visualTransformation = ExpiryFormat,
)

/** "MMYY" shown as "MM/YY". */
private object ExpiryFormat : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val shown = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
        return TransformedText(AnnotatedString(shown), object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = if (offset > 2) offset + 1 else offset
            override fun transformedToOriginal(offset: Int) = if (offset > 2) offset - 1 else offset
        })
    }
}

/** A single-line text field with a [label] and a [leadingIcon]. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) = OutlinedTextField(
    value = value, onValueChange = onValueChange, modifier = modifier,
    label = label?.let { { Text(it) } }, leadingIcon = leadingIcon, isError = isError,
    keyboardOptions = keyboardOptions, singleLine = true,
)

/** An outlined button with an [icon] before its [text]. */
@Composable
fun IconTextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: @Composable () -> Unit) =
    OutlinedButton(onClick = onClick, modifier = modifier) {
        icon()
        Spacer(Modifier.width(8.dp))
        Text(text)
    }

@Composable
private fun MessageDialog(message: String, onConfirm: () -> Unit, onDismissRequest: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissRequest,
    text = { Text(message) },
    confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
)

/** The card can't be added. */
@Composable
fun CardErrorDialog(onConfirm: () -> Unit, onDismissRequest: () -> Unit) =
    MessageDialog(stringResource(R.string.add_card_error), onConfirm, onDismissRequest)

/** The card was added with a warning. */
@Composable
fun CardWarningDialog(onConfirm: () -> Unit, onDismissRequest: () -> Unit) =
    MessageDialog(stringResource(R.string.add_card_warning), onConfirm, onDismissRequest)

/** NFC is off: [onConfirm] leads to the NFC settings. */
@Composable
fun NfcSettingsDialog(onConfirm: () -> Unit, onDismissRequest: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissRequest,
    text = { Text(stringResource(R.string.add_card_nfc_off)) },
    confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.go_to_settings)) } },
    dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel)) } },
)

/** A refused [permission] (common.PermissionDialog). */
@Composable
fun PermissionDialog(permission: String, onDismissRequest: () -> Unit, onConfirm: () -> Unit) =
    common.PermissionDialog(permission, onDismissRequest, onConfirm)

/**
 * A bank card needs the identity check first: the sheet's body is the first commit's identity sheet
 * (ModalBottomSheetContent, whose kinds other than 0 and 1 draw identityVerification). [onVerifyClick]
 * starts the check; its cancel button clears the sheet's shown state, which hands on to [onCancel].
 */
@Composable
fun ColumnScope.VerifyIdentitySheetContent(onVerifyClick: () -> Unit, onCancel: () -> Unit) {
    val shown = remember { mutableStateOf(true) }
    LaunchedEffect(shown.value) { if (!shown.value) onCancel() }
    ModalBottomSheetContent(onVerifyClick, shown, 2).invoke(this, currentComposer, 0)
}
