package app.ui.railways

/** The berth filter of the seat list (all, upper or lower seats). */
typealias SeatPosition = app.railways.BerthPosition
