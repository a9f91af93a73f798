package app.railways

import java.util.Date
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.railways.SeatClass
import uz.atto.android.core.models.railways.TrainInfo

// The booking state's fields under the names the seat-loading reference (v0_2 kind 13) reads.

val TicketBookingUiState.departureStation: RailwayStation? get() = origin

val TicketBookingUiState.arrivalStation: RailwayStation? get() = destination

val TicketBookingUiState.date: Date? get() = tripDate

val TicketBookingUiState.train: TrainInfo? get() = selectedTrain

val TicketBookingUiState.seatClass: SeatClass? get() = selectedClass
