package app.cards5

/** The birth date picker's selectable days (material3 SelectableDates): the first commit's TimeExpiryChecker, days before now. */
typealias DateProvider = TimeExpiryChecker
