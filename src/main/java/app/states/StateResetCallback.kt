package app.states

import androidx.compose.runtime.MutableState

/**
 * Clears a remembered state (kind 3: the selected ticket), as the merged lambda
 * app.compose2.StateSetter's kind 3 does; that Java class names the state by an R8 alias Kotlin
 * can't read yet, so the home screen's one kind stands here.
 */
class StateResetCallback(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}
