package app.scan

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * The NFC dialog's OK (kind 16): runs [onEnable] (the caller closes its dialog) and opens the
 * system's NFC settings, where the user switches NFC on.
 */
class ContextActionLambda(private val kind: Int, private val onEnable: Function0<*>, private val context: Context) :
    () -> Unit {
    override fun invoke() {
        onEnable()
        context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }
}
