package util

import app.common.reportError as report

/** Reports a caught exception (app.common.reportError) where the code calls it as a function. */
fun reportError(error: Throwable) = error.report()
