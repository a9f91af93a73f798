package app.fenrafen

import app.tickets.BusTicketViewModel

// The order screen's names for the bus ticket view model's saved state: the two stations and the
// order's expiry time ("yyyy-MM-dd HH:mm:ss", as createOrder saves it).
val BusTicketViewModel.station get() = origin
val BusTicketViewModel.arrivalStation get() = destination
val BusTicketViewModel.extra get() = orderExpireAt

/** The seat screen's login check before checkout: whether a user is signed in. */
fun BusTicketViewModel.checkUserIsLoggedIn(): Boolean = userSettings.isLoggedIn()
