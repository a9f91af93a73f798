package app.auth.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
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

/** StartRoute: the phone number (with its country code, e.g. 998901234567); [onNext] goes on with it. */
@Composable
fun StartScreen(phoneNumber: String, onNext: (String) -> Unit) {
    var phone by remember { mutableStateOf(phoneNumber) }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        OutlinedTextField(
            phone, { phone = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.phone_number)) },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        )
        Button({ onNext(phone) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = phone.any(Char::isDigit)) {
            Text(stringResource(R.string.next))
        }
    }
}

/** LoginRoute: the password for [phoneNumber]; [onLogin] signs in with it. */
@Composable
fun LoginScreen(phoneNumber: String, onLogin: (String) -> Unit) {
    var password by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(phoneNumber, Modifier.padding(bottom = 8.dp))
        OutlinedTextField(
            password, { password = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.password_hint)) },
            singleLine = true, visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )
        Button({ onLogin(password) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = password.isNotEmpty()) {
            Text(stringResource(R.string.login))
        }
    }
}
