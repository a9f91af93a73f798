package viewmodel

import androidx.lifecycle.SavedStateHandle

/** Saves value under key. */
fun SavedStateHandle.d(value: Any?, key: String) {
    this[key] = value
}
