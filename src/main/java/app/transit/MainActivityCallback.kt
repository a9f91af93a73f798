/*
 * Three no-argument callbacks bound to a MainActivity. The first calls nfcPromptState.l(null,
 * false). The second passes an ACTION_NFC_SETTINGS intent to settingsLauncher and then makes that
 * same call. The third starts MonitoringActivity.
 */
package app.transit

import android.content.Intent
import android.provider.Settings
import util.reportError
import receiver.l
import app.scooter.map.a
import uz.genesis.asop.ui.main.MainActivity
import uz.genesis.asop.ui.monitoring.MonitoringActivity

class MainActivityCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.nfcPromptState.l(null, false)
    }
}

class MainActivityCallback2(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        MainActivity.DEFAULT_VERSION
        // runCatching sends any failure to reportError, so a failed launch of the settings screen
        // still lets the nfcPromptState call below run.
        runCatching { activity.settingsLauncher.a(Intent(Settings.ACTION_NFC_SETTINGS)) }
            .onFailure { reportError(it) }
        activity.nfcPromptState.l(null, false)
    }
}

class MainActivityCallback3(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        MainActivity.DEFAULT_VERSION
        activity.startActivity(Intent(activity, MonitoringActivity::class.java))
    }
}
