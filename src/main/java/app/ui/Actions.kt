package app.ui

/**
 * Click actions of the screens' parts, selected by [kind]. Kind 1 is the loading scrim's: it takes
 * the click so that nothing under the scrim receives it, and does nothing else. Kind 0 is the
 * dismiss request of PageSection's loading popup (which Java names CaptureSession): the popup
 * stays until loading ends, so it does nothing (guess: it captures nothing it could change).
 */
class Actions(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> Unit
        }
    }
}
