package app.transit

/** The view model that toggles a ticket's auto-renew (TicketSuspendLambda mode 0): the main screen's. */
typealias TicketsViewModel = MainViewModel

/** Stores a flag in the app settings (UserCardsLoader's name for `put`). */
fun app.settings.AppSettings.putBoolean(value: Boolean, key: String) = put(value, key)
