package parking

/** The parking payment went through: back to the car list, then on to the payment result. */
object ParkingEventsA : ParkingEvents

/** The payment details are to be shown. */
object ParkingEventsB : ParkingEvents
