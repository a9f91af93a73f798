package app.events

import app.transit.NavigationDestination
import uz.atto.android.core.models.tickets.Ticket

/** A ticket's auto-renew was switched; [autoRenew] is the setting from before the switch. */
class AutoRenewChangedEvent(val ticket: Ticket, val autoRenew: Boolean) : NavigationDestination()
