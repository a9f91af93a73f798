/*
 * Lays out the transfer amount entry: a number-keyboard text field, then a full-width transfer
 * button. All state is hoisted: the caller owns the amount, the empty flag, the enabled state and
 * both colours, and every edit or click goes back through the callbacks. The fill-with-balance
 * offer depends only on isAmountEmpty, not on the field's text.
 */
package app.cards5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import uz.genesis.asop.R

/**
 * The amount part of the new-transfer screen: the amount field (with the whole sender balance
 * offered while it is empty) and the transfer button, showing [buttonText] (the limit message or
 * "Transfer") in the colours the screen picked.
 */
@Composable
fun TransferSheet(
    amount: TextFieldValue,
    onAmountChange: (TextFieldValue) -> Unit,
    isAmountEmpty: Boolean,
    onFillBalance: () -> Unit,
    buttonTextColor: Color,
    enabled: Boolean,
    onTransfer: () -> Unit,
    buttonText: String,
    buttonColor: Color,
) {
    // The 20 dp padding wraps both children, and the button's 16 dp top padding sets the gap
    // between field and button.
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        // Positional arguments are value, onValueChange and modifier. The trailing icon is null
        // rather than an empty lambda once an amount is typed, so no trailing icon slot is laid
        // out.
        OutlinedTextField(
            amount, onAmountChange, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.transfer_amount)) },
            trailingIcon = if (isAmountEmpty) ({ TextButton(onFillBalance) { Text(stringResource(R.string.transfer_whole_balance)) } }) else null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        // buttonColors takes container, content, disabled container and disabled content in that
        // order. A disabled button therefore looks the same as an enabled one; only its clicks are
        // blocked.
        Button(
            onTransfer, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = enabled,
            colors = ButtonDefaults.buttonColors(buttonColor, buttonTextColor, buttonColor, buttonTextColor),
        ) { Text(buttonText) }
    }
}
