package app.transit

import uz.genesis.asop.ui.main.MainActivity

/**
 * The main screen's callbacks into its activity: kind 0 closes the enable-NFC dialog, kind 1 opens
 * the NFC settings, any other kind (the monitoring tab) opens the monitoring screen (MainActivityCallback,
 * MainActivityCallback2, MainActivityCallback3).
 */
class ActivityCallback(private val activity: MainActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> MainActivityCallback(activity).invoke()
            1 -> MainActivityCallback2(activity).invoke()
            else -> MainActivityCallback3(activity).invoke()
        }
        return Unit
    }
}
