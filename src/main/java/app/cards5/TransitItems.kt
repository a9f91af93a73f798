/*
 * Draws three list rows: an installed app, a notification and a ticket. Each is an extension of
 * TransitComposablesKt that takes a Composer. Each one builds a composable lambda, casts it to
 * (Composer, Int) -> Unit and invokes it with the given composer and 0, so the caller's changed
 * mask is never forwarded. Every row reads its colours from ColorsProvider.current inside the
 * lambda, and the notification and ticket rows format their values through Formatters.
 */
@file:Suppress("UNCHECKED_CAST", "FunctionName")

package app.cards5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.ColorsProvider
import app.hybrid.Formatters
import uz.atto.android.core.models.notifications.AppNotification
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.data.models.AppInfo

// List items of the app's screens, called with the Composer as their restart lambdas call them.

/** One installed app: its icon and name; a click runs [onClick]. */
fun TransitComposablesKt.AppInfoItem(appInfo: AppInfo, onClick: Function0<*>, composer: Composer, changed: Int) {
    // This row takes no modifier. Because clickable comes before padding, the whole full-width
    // row, padding included, is the click target.
    val item: @Composable () -> Unit = {
        val colors = ColorsProvider.current.colors
        Row(
            Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null icon leaves the image out, and spacedBy adds gaps only between children, so
            // the name then starts right at the row's padding.
            appInfo.icon?.let { Image(it, contentDescription = null, modifier = Modifier.size(40.dp)) }
            // Falls back to the package name when the app has no name.
            Text(appInfo.name ?: appInfo.packageName, color = colors.textPrimary, fontSize = 16.sp)
        }
    }
    (item as (Composer, Int) -> Unit)(composer, 0)
}

/** One notification: its title (bold while unseen), message and date. */
fun TransitComposablesKt.NotificationItem(notification: AppNotification, modifier: Modifier, composer: Composer, changed: Int) {
    val item: @Composable () -> Unit = {
        val colors = ColorsProvider.current.colors
        Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            // seen is compared with true, so a null seen counts as unseen and the title is drawn
            // SemiBold.
            Text(
                notification.title.orEmpty(),
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = if (notification.seen == true) FontWeight.Normal else FontWeight.SemiBold,
            )
            // A null message adds no line at all, not an empty one.
            notification.message?.let { Text(it, color = colors.textSecondary, fontSize = 14.sp) }
            // The date line is always drawn: if formatDateLong gives null, it shows an empty
            // string that still takes up a 12 sp line.
            Text(Formatters.formatDateLong(notification.createdDate).orEmpty(), color = colors.hintText, fontSize = 12.sp)
        }
    }
    (item as (Composer, Int) -> Unit)(composer, 0)
}

/** One ticket: its fare, its balance and until when it is valid. */
fun TransitComposablesKt.TicketItem(ticket: Ticket, modifier: Modifier, composer: Composer, changed: Int) {
    val item: @Composable () -> Unit = {
        val colors = ColorsProvider.current.colors
        Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            // A missing fare or fare name gives an empty title line.
            Text(ticket.fare?.name.orEmpty(), color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            ticket.balance?.let {
                // trim removes the dangling space when balanceCurrency is null. For example, the
                // text would otherwise be the formatted amount followed by a space.
                Text("${Formatters.formatAmount(it)} ${ticket.balanceCurrency.orEmpty()}".trim(), color = colors.textPrimary, fontSize = 14.sp)
            }
            // Unlike in the notification row, the validity line is left out entirely when the
            // expiry date yields no formatted text.
            Formatters.formatDateLong(ticket.expiryDate)?.let { Text(it, color = colors.textSecondary, fontSize = 12.sp) }
        }
    }
    (item as (Composer, Int) -> Unit)(composer, 0)
}
