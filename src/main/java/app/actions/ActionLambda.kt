package app.actions

import androidx.compose.runtime.MutableState

/** A no-argument action on a remembered flag; kind 20 (the permission dialog's dismiss) clears it. */
class ActionLambda(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}
