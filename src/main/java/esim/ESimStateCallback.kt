package esim

import androidx.compose.runtime.MutableState

/** Shows (kind 3) or hides (any other kind) the eSIM screen's address-and-log dialog. */
class ESimStateCallback(val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 3
    }
}
