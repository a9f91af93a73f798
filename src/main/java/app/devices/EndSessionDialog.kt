/*
 * Shows a confirmation dialog for ending one session or all of them. Tapping outside, pressing
 * back and Cancel all call onDismiss, and OK calls onEndSession. JvmName sets the name of the JVM
 * class that holds this file's top-level functions.
 */
@file:JvmName("EndSessionDialog")

package app.devices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.LocalColorScheme
import theme.dialog
import uz.genesis.asop.R

/**
 * BasicAlertDialog is experimental Material3 API, so the opt-in is required.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmEndSession(
    onEndSession: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    isCurrentSession: Boolean = true,
) {
    val localColors = LocalColorScheme.current.dialog
    // The default true shows the end-this-session message, and false shows the end-all-sessions
    // message.
    val message = if (isCurrentSession) {
        R.string.do_you_want_to_end_this_session
    } else {
        R.string.do_you_want_to_end_all_sessions
    }
    // Neither button hides the dialog itself; it stays while composed, so callers must stop
    // showing it in both callbacks.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = localColors.background,
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(message),
                    color = localColors.content,
                )
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    horizontalArrangement = Arrangement.End,
                ) {
                    TextButton(onClick = onDismiss) {
                        // Platform string resources give localized Cancel and OK labels without
                        // app strings.
                        Text(text = stringResource(android.R.string.cancel))
                    }
                    TextButton(onClick = onEndSession) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}
