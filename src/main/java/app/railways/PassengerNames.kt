package app.railways

/** A railway passenger record (my passengers), under the name the railway screens use. */
typealias Passenger = uz.atto.android.core.models.railways.Passenger

/** The passenger being edited (its record's id); null while a new one is being added. */
val PassengerDocumentState.userId: Long? get() = id
