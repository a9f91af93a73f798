/*
 * Shows an SMS code entry step. ConfirmationCodeScreen casts a composable lambda to its compiled
 * (Composer, Int) form and invokes it with the caller's composer. CodeStep keeps the typed code,
 * an expired flag and the countdown text, and runs ResendCodeTimer for each deadline. The submit
 * button hands the digits-only code to onSubmit.
 */
package app.flow5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import uz.genesis.asop.R

/**
 * The SMS code step of a confirmation (TopUpScreenContent kind 0), in the compiled form its caller
 * uses: the number the code went to, the time left until [expireTime] (the code's deadline, in
 * ms, counted down by ResendCodeTimer), the code field, and the submit and back actions.
 * [changed] and [defaults] are unused.
 */
fun ConfirmationCodeScreen(
    onBack: () -> Unit, onSubmit: (String) -> Unit, phoneNumber: String, expireTime: Long, modifier: Modifier,
    composer: Composer, changed: Int, defaults: Int
) {
    // Invoking the lambda through its compiled signature lets a caller that is not composable
    // supply the composer; passing 0 as the changed mask makes Compose compare every parameter
    // itself.
    val body: @Composable () -> Unit = { CodeStep(onBack, onSubmit, phoneNumber, expireTime, modifier) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
private fun CodeStep(onBack: () -> Unit, onSubmit: (String) -> Unit, phoneNumber: String, expireTime: Long, modifier: Modifier) {
    // Read during composition, so the timer coroutine gets a Context without reading composition
    // locals.
    val context = LocalContext.current
    // remember has no key, so the typed code survives recompositions and a new expireTime.
    var code by remember { mutableStateOf("") }
    val expired = remember { mutableStateOf(false) }
    // Stays empty, and so does the text at the bottom, until ResendCodeTimer first writes it.
    val timeLeft = remember { mutableStateOf("") }
    // Keyed on expireTime: a new deadline cancels the running timer and starts another with the
    // same two state holders.
    LaunchedEffect(expireTime) { ResendCodeTimer(expireTime, context, expired, timeLeft, 2).invoke(this) }
    Column(modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
        TextButton(onBack) { Text(stringResource(R.string.back)) }
        Text(phoneNumber, Modifier.padding(vertical = 8.dp))
        // Non-digits are dropped as they are typed, so pasting 12-34 stores 1234; NumberPassword
        // asks for a numeric keyboard.
        OutlinedTextField(
            code, { code = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(), singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
        )
        Text(timeLeft.value, Modifier.padding(vertical = 8.dp))
        // Enabled as soon as the code holds one digit.
        Button({ onSubmit(code) }, Modifier.fillMaxWidth(), enabled = code.isNotEmpty()) {
            Text(stringResource(R.string.confirm))
        }
    }
}
