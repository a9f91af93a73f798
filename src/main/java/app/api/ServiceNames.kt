package app.api

// Services that the repositories name by what they serve; each is the declared interface that the
// dependency graph hands to them (app/di/SwitchingProvider.kt).

/** Terminals and kiosks on the map. */
typealias TerminalsApi = KioskApi

/** Metro stations and favourite stations. */
typealias StationsApi = TransportApi

/** SMS info of a transport card: activation and deactivation. */
typealias SmsInfoApi = TransCardApi

/** The jobs service's link. */
typealias JobsApi = AlphaconApi

/** Transport details and ratings. */
typealias FeedbackApi = TransportApi2

/** Fares, as the application graph builds its service. */
typealias ContentApi = FareApi

/** Tickets, as the application graph builds its service. */
typealias StatusApi = TicketApi

/** Metro stations, as the application graph builds its service. */
typealias ReportApi = TransportApi

/** Parking and the user's cars. */
typealias ClientApi = CarApi
