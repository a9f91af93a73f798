package navevents

/** A navigation request of a screen with two ways out (EventCollector kind 9); no other kinds exist. */
sealed interface NavEvent

/** Take the first way out. */
object NavEventA : NavEvent

/** Take the second way out. */
object NavEventB : NavEvent
