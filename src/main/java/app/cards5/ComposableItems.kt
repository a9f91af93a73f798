@file:Suppress("UNCHECKED_CAST")

package app.cards5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AppTheme
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo

/**
 * The R8-merged class of shared list items and sheets, called with the Composer (from the hubs).
 * Only the members the hubs call are here.
 */
object ComposableItems {

    /**
     * The auto-renew sheet of a ticket: its fare and a switch that turns automatic renewal on or
     * off (onToggleAutoRenew gets the ticket). Dismissing the sheet calls onDismiss. sheetState is
     * the screen's Material sheet state, which the Material 3 sheet here doesn't read.
     */
    @JvmStatic
    fun AutoRenewSheet(
        ticket: Ticket,
        onToggleAutoRenew: Function1<Any?, Unit>,
        sheetState: Any?,
        onDismiss: Function0<Unit>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = { AutoRenewSheetContent(ticket, onToggleAutoRenew, onDismiss, modifier ?: Modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** One app of an "open with" list: its icon and name; a tap calls onClick. */
    @JvmStatic
    fun AppItem(info: AppInfo, onClick: Function0<Unit>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { AppItemContent(info, onClick) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AutoRenewSheetContent(ticket: Ticket, onToggleAutoRenew: (Any?) -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
    val colors = AppTheme.colors
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier, containerColor = colors.cardBackground) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp)) {
            Text(ticket.fare?.name ?: ticket.fare?.shortName.orEmpty(), color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.ticket_auto_renew), color = colors.textPrimary, fontSize = 16.sp)
                    Text(stringResource(R.string.ticket_auto_renew_hint), color = colors.textSecondary, fontSize = 14.sp)
                }
                Switch(checked = ticket.autoRenew == true, onCheckedChange = { onToggleAutoRenew(ticket) })
            }
        }
    }
}

@Composable
private fun AppItemContent(info: AppInfo, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        info.icon?.let { Image(bitmap = it, contentDescription = null, modifier = Modifier.size(40.dp)) }
        Text(info.name.orEmpty(), color = AppTheme.colors.textPrimary, fontSize = 16.sp, modifier = Modifier.padding(start = 16.dp))
    }
}
