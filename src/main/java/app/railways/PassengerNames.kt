package app.railways

/** A railway passenger record (my passengers), under the name the railway screens use. */
typealias Passenger = uz.atto.android.core.models.railways.Passenger
