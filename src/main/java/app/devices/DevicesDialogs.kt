/*
 * Two composables: DeactivateDeviceDialog passes its callbacks to ConfirmEndSession and maps
 * singleDevice onto isCurrentSession. ScreenTopBetweenText puts a back arrow and a bold title in
 * one row.
 */
package app.devices

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalColors
import uz.genesis.asop.R

/**
 * Asks before a device's session ends ([singleDevice]) or all other sessions do: the session
 * confirmation of [ConfirmEndSession].
 */
@Composable
fun DeactivateDeviceDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, singleDevice: Boolean = true) =
    ConfirmEndSession(onEndSession = onConfirm, onDismiss = onDismiss, isCurrentSession = singleDevice)

/** A screen's top row: the back arrow, which calls [onBackClick], then [title]. */
@Composable
fun ScreenTopBetweenText(title: String, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // The arrow tint and the title colour both come from LocalColors, so they follow the theme in
    // force.
    val colors = LocalColors.current.colors
    // The caller's modifier comes first, then full width and top padding, so the weighted title
    // can take what space remains.
    Row(modifier.fillMaxWidth().padding(top = 9.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) {
            Icon(painterResource(R.drawable.ic_back), contentDescription = null, tint = colors.textPrimary)
        }
        // weight(1f) gives the title the width left after the arrow, so a long title wraps there
        // instead of pushing the arrow aside.
        Text(
            title, Modifier.padding(horizontal = 16.dp).weight(1f), color = colors.textPrimary,
            fontSize = 20.sp, fontWeight = FontWeight.Bold,
        )
    }
}
