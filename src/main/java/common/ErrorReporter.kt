package common

/** Sends a caught error to the crash reports (common.reportError). */
object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable) = reportError(error)
}
