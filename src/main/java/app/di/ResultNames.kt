package app.di

import app.settings.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow

/** The names ResultHandler reaches the settings and the app lock's state by. */
fun AppSettings.save(value: Any?, key: String) = put(value, key)

/** The state flow's `updateState(expected, new)`: a null [expected] sets the value whatever it was. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, new: T): Boolean =
    if (expected == null) {
        value = new
        true
    } else {
        @Suppress("UNCHECKED_CAST")
        compareAndSet(expected as T, new)
    }
