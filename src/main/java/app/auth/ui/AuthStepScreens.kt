package app.auth.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import uz.genesis.asop.R

// The sign-in sheet's steps in their plainest form (the first commit's step screens are lost):
// AuthScreen draws the one its stack ends with.

/**
 * StartRoute: the phone number (with its country code, e.g. 998901234567); [onNext] goes on with it
 * to the password, [onRegister] to registering it.
 */
@Composable
fun StartScreen(phoneNumber: String, onNext: (String) -> Unit, onRegister: (String) -> Unit) {
    var phone by remember { mutableStateOf(phoneNumber) }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        OutlinedTextField(
            phone, { phone = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.phone_number)) },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        )
        Button({ onNext(phone) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = phone.any(Char::isDigit)) {
            Text(stringResource(R.string.next))
        }
        TextButton({ onRegister(phone) }, Modifier.fillMaxWidth(), enabled = phone.any(Char::isDigit)) {
            Text(stringResource(R.string.register))
        }
    }
}

/** LoginRoute: the password for [phoneNumber]; [onLogin] signs in with it, [onForgot] restores it. */
@Composable
fun LoginScreen(phoneNumber: String, onLogin: (String) -> Unit, onForgot: () -> Unit) {
    var password by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(phoneNumber, Modifier.padding(bottom = 8.dp))
        PasswordField(password, R.string.password_hint) { password = it }
        Button({ onLogin(password) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = password.isNotEmpty()) {
            Text(stringResource(R.string.login))
        }
        TextButton(onForgot, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.forgot_password))
        }
    }
}

/** RegisterRoute: the full name and a password for [phoneNumber]; [onRegister] registers them. */
@Composable
fun RegisterScreen(phoneNumber: String, onRegister: (String, String) -> Unit) {
    var fullName by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(phoneNumber, Modifier.padding(bottom = 8.dp))
        OutlinedTextField(
            fullName, { fullName = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.full_name)) },
            singleLine = true
        )
        PasswordField(password, R.string.password_hint) { password = it }
        Button(
            { onRegister(fullName, password) }, Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = fullName.isNotBlank() && password.isNotEmpty()
        ) {
            Text(stringResource(R.string.register))
        }
    }
}

/** ConfirmRoute: the SMS code sent to [phoneNumber]; its sixth digit hands it to [onCode]. */
@Composable
fun ConfirmScreen(phoneNumber: String, onCode: (String) -> Unit) {
    var code by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.sms_code_sent_to_number) + " " + phoneNumber, Modifier.padding(bottom = 8.dp))
        OutlinedTextField(
            code, {
                // Handed on once, when the sixth digit comes (the field may report the same text again).
                val next = it.filter(Char::isDigit).take(6)
                if (next != code && next.length == 6) onCode(next)
                code = next
            }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.enter_code)) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
        )
    }
}

/** RestorePasswordPhoneNumberRoute: the number whose password is restored; [onNext] texts it a code. */
@Composable
fun RestorePasswordPhoneNumberScreen(phoneNumber: String, onNext: (String) -> Unit) {
    var phone by remember { mutableStateOf(phoneNumber) }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.forgot_password), Modifier.padding(bottom = 8.dp))
        OutlinedTextField(
            phone, { phone = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.phone_number)) },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        )
        Button({ onNext(phone) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = phone.any(Char::isDigit)) {
            Text(stringResource(R.string.next))
        }
    }
}

/** RestorePasswordSmsCodeRoute: the code texted to [phoneNumber] and the new password; [onRestore] sets it. */
@Composable
fun RestorePasswordSmsCodeScreen(phoneNumber: String, onRestore: (String, String) -> Unit) {
    var code by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.sms_code_sent_to_number) + " " + phoneNumber, Modifier.padding(bottom = 8.dp))
        OutlinedTextField(
            code, { code = it.filter(Char::isDigit).take(6) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.enter_code)) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
        )
        PasswordField(password, R.string.new_password) { password = it }
        Button(
            { onRestore(code, password) }, Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = code.length == 6 && password.isNotEmpty()
        ) {
            Text(stringResource(R.string.confirm))
        }
    }
}

/** A hidden password field under the label [labelId]. */
@Composable
private fun PasswordField(password: String, labelId: Int, onChange: (String) -> Unit) = OutlinedTextField(
    password, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(labelId)) },
    singleLine = true, visualTransformation = PasswordVisualTransformation(),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
)
