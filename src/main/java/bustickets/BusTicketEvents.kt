package bustickets

// One-shot events of the bus-ticket view model (its eventFlow), sent while a trip is searched,
// booked and paid.

/** A trip search has started. */
data object SearchingTripsEvent

/** A trip was chosen and its details are being loaded for booking. */
data object BookingTripEvent

/** The card payment needs the SMS code sent to the card's phone. */
data object OtpRequiredEvent
