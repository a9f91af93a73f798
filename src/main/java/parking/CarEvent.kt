package parking

/** Actions of the car screens and the results of the car requests. */
interface CarEvent

/** Loads the car brands for the car form. */
data object ClickEvent : CarEvent
