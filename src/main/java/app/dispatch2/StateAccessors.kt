package app.dispatch2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// The Java-style accessors of a Compose state, as the decompiled Kotlin files
// call them (import app.dispatch2.getValue / setValue).

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
