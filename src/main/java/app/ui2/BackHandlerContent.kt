package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.MenuRow
import com.google.mlkit.vision.core.ContextActionFunction
import uz.genesis.asop.R

/**
 * The body of the settings nav host's Security destination (app.di.PopBackStackRoute), handed the
 * home menu's biometrics inputs: whether the device can check a fingerprint, whether sign-in with
 * it is on, and the switch's callback. The PIN row and the change-password row are the context
 * actions 19 (PinLockActivity UNBLOCK_AND_SET) and 20 (ChangePasswordActivity); back pops the
 * page.
 */
object BackHandlerContent {
    @JvmStatic
    @Composable
    fun show(
        biometricsAvailable: Boolean,
        biometricsEnabled: Boolean,
        onBiometricsChange: (Boolean) -> Unit,
        popBackStack: () -> Unit,
    ) {
        val context = LocalContext.current
        BackHandler { popBackStack() }
        Column {
            IconButton(onClick = popBackStack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            MenuRow(stringResource(R.string.menu_pin_code)) { ContextActionFunction(context, 19).invoke() }
            MenuRow(stringResource(R.string.change_password)) { ContextActionFunction(context, 20).invoke() }
            if (biometricsAvailable) {
                Row(
                    Modifier.fillMaxWidth().clickable { onBiometricsChange(!biometricsEnabled) }
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(R.string.home_biometrics), Modifier.weight(1f))
                    Switch(checked = biometricsEnabled, onCheckedChange = onBiometricsChange)
                }
            }
        }
    }
}
