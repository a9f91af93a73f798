package entry

import androidx.compose.runtime.MutableState

/**
 * A no-argument callback over a state holder of the home screen, chosen by [kind]. Kind 4 (the trip
 * history destination, app.fares.ScreenLambda kind 4, as its onShowRecentQrPaymentsHint): the
 * recent QR payments hint has been shown, so the holder the home nav graph passes records it (true).
 * Written from that call site (no body in the first commit; what the holder keeps is a guess).
 */
class ComposeEntryPoint(
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            4 -> (state as MutableState<Any?>).value = true
            else -> throw IllegalStateException("ComposeEntryPoint: no callback of kind $kind")
        }
    }
}
