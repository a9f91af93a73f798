package clock

/** A clock: now() is the current time in milliseconds. */
interface AppContent {
    fun now(): Long
}
