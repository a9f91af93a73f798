@file:Suppress("UNCHECKED_CAST")

package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uz.genesis.asop.R

/** Asks whether to log out: [onLogout] signs out, [onDismiss] keeps the session. */
@Composable
fun LogoutDialog(onLogout: () -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        title = { Text(stringResource(R.string.logout)) },
        text = { Text(stringResource(R.string.logout_question)) },
        confirmButton = { TextButton(onClick = onLogout) { Text(stringResource(R.string.logout)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/**
 * The dialogs as MainScreenContent calls them on their file class (`DialogsKt.LogoutDialog(...,
 * composer, changed)`); Kotlin can't name a file class, so it imports this object under that name.
 */
object DialogNames {
    @JvmStatic
    fun LogoutDialog(onLogout: Function0<*>, onDismiss: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        val dialog: @Composable () -> Unit = {
            LogoutDialog(onLogout as () -> Unit, onDismiss as () -> Unit, modifier ?: Modifier)
        }
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }
}
