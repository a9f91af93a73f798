package app.deps

import android.content.Context

/**
 * The application context that the singleton graph builds its bindings from.
 */
class AppDependencies(val appContext: Context) {
    val context: Context get() = appContext
}
