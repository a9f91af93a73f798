package uz.atto.android.core.models.bus_tickets

/**
 * [Passenger.copy] under the name the passenger date picker uses (ActionFunction kind 16): the
 * picked "dd.MM.yyyy" date is the passenger's [Passenger.dateOfBirth], the one date a passenger holds.
 */
fun Passenger.copy(trainDate: String?): Passenger = copy(dateOfBirth = trainDate)
