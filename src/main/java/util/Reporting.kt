package util

import app.common.reportError

/** Reports a caught exception to Crashlytics (app.common.reportError). */
fun reportException(e: Throwable) = e.reportError()
