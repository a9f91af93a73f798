/*
 * Holds an immutable snapshot of the railway booking flow: the stations and date, the chosen
 * train, class and car, the passengers, the ticket counts, the seat state and the booking result.
 * Every selection field is nullable and starts null in the no-argument constructor. As a data
 * class it gets value equality and copy.
 */
package app.railways

import java.util.Date

import uz.atto.android.core.models.railways.DetailedTrainInfo
import uz.atto.android.core.models.railways.OrderBooking
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.railways.SeatClass
import uz.atto.android.core.models.railways.TrainCar
import uz.atto.android.core.models.railways.TrainInfo
import uz.atto.android.core.models.user.UserInfo

public data class TicketBookingUiState(
    val userInfo: UserInfo?,
    val origin: RailwayStation?,
    val destination: RailwayStation?,
    val tripDate: Date?,
    val selectedTrain: TrainInfo?,
    val selectedClass: SeatClass?,
    val detailedTrain: DetailedTrainInfo?,
    val selectedCar: TrainCar?,
    val tickets: TicketsState,
    val seatsState: SeatsState,
    val selectedPassengers: Map<*, *>,
    val orderBooking: OrderBooking?,
) {
    /** The chosen car ([selectedCar]), as the seat-scheme check (CoroutineTask kind 3) reads it. */
    val trainCar: TrainCar? get() = selectedCar

    /** Nothing chosen yet: one adult passenger, no seats. */
    constructor() : this(
        null, null, null, null, null, null, null, null,
        TicketsState(1, 0, 0), SeatsState(), emptyMap<Any?, Any?>(), null,
    )

    /**
     * Overrides the generated toString to print the label UiState instead of the class name,
     * keeping the fields in constructor order.
     */
    override fun toString(): String =
        "UiState(userInfo=$userInfo, origin=$origin, destination=$destination, tripDate=$tripDate, " +
            "selectedTrain=$selectedTrain, selectedClass=$selectedClass, detailedTrain=$detailedTrain, " +
            "selectedCar=$selectedCar, tickets=$tickets, seatsState=$seatsState, " +
            "selectedPassengers=$selectedPassengers, orderBooking=$orderBooking)"
}
