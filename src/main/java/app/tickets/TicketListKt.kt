/*
 * Renders the user's transport tickets. A Java-callable entry point runs the list composable in
 * the Composer it is given. The list collects a StateFlow and shows a spinner, an empty message or
 * a lazy column of cards. Each card shows the fare, balance, expiry and auto-renew flag, and
 * passes the whole Ticket to the click handler. A second overload wraps a card in a Box with a
 * handler that does nothing.
 */
@file:Suppress("UNCHECKED_CAST")

package app.tickets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AppTheme
import kotlinx.coroutines.flow.StateFlow
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.R

/** The tickets list with the Composer passed in, as the tickets screen's hub calls it. */
object TicketListKt {
    @JvmStatic
    fun TicketList(
        tickets: StateFlow<List<Ticket>?>,
        onBack: Function0<Unit>,
        onTicketClick: Function1<Any?, Unit>,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        // The lambda is cast to its compiled (Composer, Int) form and run with changed 0, so the
        // caller's changed value is not passed on.
        val content: @Composable () -> Unit = { TicketListContent(tickets, onBack, onTicketClick, modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The user's transport tickets under a title with a back button: a progress indicator until the
 * first list has come, a message when there are none, else one card a ticket (its fare, balance,
 * expiry and whether it renews itself). A tap on a card opens its auto-renew sheet.
 */
@Composable
fun TicketListContent(
    tickets: StateFlow<List<Ticket>?>,
    onBack: () -> Unit,
    onTicketClick: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Null means no list has arrived yet; collectAsState starts from the flow's current value, so
    // the spinner stays until a non-null list is emitted.
    val list by tickets.collectAsState()
    val colors = AppTheme.colors
    Column(modifier = modifier.fillMaxSize().background(colors.background)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                tint = colors.iconTint,
                modifier = Modifier.size(24.dp).clickable(onClick = onBack)
            )
            Text(
                stringResource(R.string.my_tickets),
                color = colors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        // Copied to a local because a delegated property can't be smart cast, so otherwise the
        // branches below could not treat it as non-null.
        val current = list
        when {
            current == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            current.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.no_active_tickets), color = colors.textSecondary, fontSize = 16.sp)
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(current) { ticket -> TicketCard(ticket, onTicketClick) }
            }
        }
    }
}

/**
 * Modifier order matters here. clip comes before background and clickable, so the fill and the
 * ripple keep the 16dp corners. clickable comes before padding, so taps on the padding count too.
 */
@Composable
fun TicketCard(ticket: Ticket, onTicketClick: (Any?) -> Unit) {
    val colors = AppTheme.colors
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colors.cardBackground)
            .clickable { onTicketClick(ticket) }
            .padding(16.dp)
    ) {
        // Uses the full name, else the short name. It falls back to an empty string when the fare
        // is null or both names are null.
        Text(ticket.fare?.name ?: ticket.fare?.shortName.orEmpty(), color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        // Joins the plain balance and the units (or the currency if units is null), skipping
        // nulls. For example, 5000 with units "trips" gives "5000 trips"; if both are null the
        // result is an empty string, so the line is left out.
        val balance = listOfNotNull(ticket.balance?.toPlainString(), ticket.units ?: ticket.balanceCurrency).joinToString(" ")
        if (balance.isNotEmpty()) {
            Text(balance, color = colors.textSecondary, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
        }
        ticket.expiryDate?.let {
            Text(stringResource(R.string.ticket_valid_until, it), color = colors.textSecondary, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
        }
        // autoRenew is nullable; null counts as off.
        if (ticket.autoRenew == true) {
            Text(stringResource(R.string.ticket_auto_renew), color = colors.accent, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
        }
    }
}

/** A ticket's card inside [modifier], with no click action (the companions grid's ticket mode). */
@Composable
fun TicketCard(ticket: Ticket, modifier: Modifier) {
    // The empty handler drops taps, though the inner card keeps its clickable modifier.
    androidx.compose.foundation.layout.Box(modifier) { TicketCard(ticket) {} }
}
