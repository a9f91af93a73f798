package app.transit

import android.content.Intent
import android.provider.Settings
import uz.genesis.asop.ui.main.MainActivity
import uz.genesis.asop.ui.monitoring.MonitoringActivity

/**
 * The main screen's callbacks into its activity: kind 0 closes the enable-NFC dialog, kind 1 opens
 * the NFC settings, any other kind (the monitoring tab) opens the monitoring screen.
 */
class ActivityCallback(private val activity: MainActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> activity.nfcPromptState.value = false
            1 -> activity.settingsLauncher.launch(Intent(Settings.ACTION_NFC_SETTINGS))
            else -> activity.startActivity(Intent(activity, MonitoringActivity::class.java))
        }
        return Unit
    }
}
