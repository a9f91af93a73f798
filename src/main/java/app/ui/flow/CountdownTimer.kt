package app.ui.flow

/**
 * The tickets menu's item clicks (MainMenuContent): kind 1 the bus tickets item, kind 2 the FAQ
 * item; each runs the screen callback it wraps.
 */
class CountdownTimer(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
