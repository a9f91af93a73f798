@file:JvmName("AuthDialogsKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dialog.ErrorInfo

/** The already-registered prompt under the sign-in screen's argument names: cancel, or log in. */
@Composable
fun PhoneNumberDialog(phoneNumber: String, onDismiss: () -> Unit, onAuthSuccess: () -> Unit, modifier: Modifier?, errorInfo: ErrorInfo?) =
    PhoneNumberDialog(phoneNumber, onDismiss, onAuthSuccess, modifier ?: Modifier, errorInfo ?: ErrorInfo())

/** The not-registered prompt under the sign-in screen's argument names: create an account, or cancel. */
@Composable
fun ResetPasswordDialog(phoneNumber: String, onDismiss: () -> Unit, onAuthSuccess: () -> Unit, modifier: Modifier?, errorInfo: ErrorInfo?) =
    PhoneNumberDialogReversed(phoneNumber, onDismiss, onAuthSuccess, modifier ?: Modifier, errorInfo ?: ErrorInfo())
