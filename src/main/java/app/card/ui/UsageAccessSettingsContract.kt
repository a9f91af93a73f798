/*
 * Opens the system usage-access settings screen through the Activity Result API, taking and
 * returning Unit.
 */
package app.card.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

class UsageAccessSettingsContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
    }

    /**
     * The result code and Intent are ignored, so the launcher's callback does not say whether
     * access was granted.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {
        return
    }
}
