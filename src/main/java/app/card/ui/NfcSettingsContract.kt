package app.card.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/** Opens the system NFC settings; the result is ignored (as UsageAccessSettingsContract). */
class NfcSettingsContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent = Intent(Settings.ACTION_NFC_SETTINGS)

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
