/*
 * Runs a collector and attaches its errors to this throwable as one suppressed e_2. It returns
 * true only when that list is non-empty.
 */
package app.ui2

import m3.e_2

fun Throwable.runSuppressing(block: () -> List<Throwable>): Boolean {
    // Only one diagnostic exception is attached per throwable
    if (suppressedExceptions.any { it is e_2 }) return false
    var success = false
    val suppressed: Throwable? = try {
        val errors = block()
        success = errors.isNotEmpty()
        if (success) e_2(errors) else null
    } catch (e: Throwable) {
        e
    }
    if (suppressed != null) addSuppressed(suppressed)
    return success
}
