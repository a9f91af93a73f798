package app.transit

/** The view model that toggles a ticket's auto-renew (TicketSuspendLambda mode 0): the main screen's. */
typealias TicketsViewModel = MainViewModel

/** Stores a flag in the app settings (UserCardsLoader's name for `put`). */
fun app.settings.AppSettings.putBoolean(value: Boolean, key: String) = put(value, key)

/** `Channel.send(element)`. */
suspend fun <E> kotlinx.coroutines.channels.SendChannel<E>.r(element: E) = send(element)

/** `Flow.collect(collector)`. */
suspend fun <T> kotlinx.coroutines.flow.Flow<T>.a(collector: kotlinx.coroutines.flow.FlowCollector<T>) = collect(collector)

/** The user's active tickets (TicketApi.getActiveTickets), as StateUpdateCoroutine loads them. */
suspend fun app.remote.TransportRepository.getActiveTransportTickets(): uz.atto.android.core.models.tickets.UserActiveTickets =
    apiHelper.proceedSuspend { (api as app.api.TicketApi).getActiveTickets() }

/** The theme manager's colours flow, as MainScreenContent collects it. */
val app.theme.ThemeManager.themeMode: kotlinx.coroutines.flow.StateFlow<app.colors.ColorsProvider> get() = themeFlow

/**
 * The fare regions (StateUpdateCoroutine's name, called on the fares repository; its call is
 * MultiStateSuspendLambda kind 8, FareApi.getFareRegions). They load the main view model's
 * cardsState, which the main screen reads as its fare regions (flowFareRegions).
 */
@Suppress("UNCHECKED_CAST")
suspend fun app.remote.TransportRepository.getStationsAndRoutes(): List<uz.atto.android.core.models.fares.FareRegion> =
    (apiHelper.executeCall(app.coroutines2.MultiStateSuspendLambda(this, null, 8)) as uz.atto.android.core.models.ListResponse<uz.atto.android.core.models.fares.FareRegion>).items.orEmpty()

/**
 * The user's stored card-balance display choice (UserSettings' show_card_balance preference), under
 * the name UserCardsLoader mode 0 collects it by: `settingsStore.state.flow`.
 */
val MainViewModel.settingsStore: app.settings.UserSettings.Preference get() = userSettings.displayPreference

/** The preference's state flow as a read-only flow (`state.flow`). */
val <T> kotlinx.coroutines.flow.MutableStateFlow<T>.flow: kotlinx.coroutines.flow.StateFlow<T> get() = this
