package app.cards5

/** The passenger form's sample values shown in its empty fields. */
object PassengerFormPlaceholders {
    /** Passport series and number. */
    const val passport: String = "AA1234567"

    /** Birth date, in the form's dd.MM.yyyy pattern. */
    const val birthDate: String = "dd.MM.yyyy"
}
