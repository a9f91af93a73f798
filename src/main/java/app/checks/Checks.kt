/*
 * Static helper that throws IllegalArgumentException with a given message.
 */
package app.checks

object Checks {
    @JvmStatic
    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
