package app.qr

import androidx.compose.runtime.MutableState

/** The support sheet's dismiss handler (kind 19): clears the flag that keeps the sheet on screen. */
class StateLambda(private val visibleState: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}
