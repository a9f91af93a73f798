package app.ui.flow

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.settings.AppSettings

/** The home screen's language pick (MainScreenContent): ActionDispatcher's kind 2 applies a Locale. */
typealias ContextAction = ActionDispatcher

/**
 * The contact sheet's rows (MainScreenContent): kind 3 opens the support chat
 * ("support_chat_link"), any other kind dials support ("support_phone_number"). The sheet closes
 * first; without a stored link or number nothing opens.
 */
class ContextStateAction(
    private val context: Context,
    private val sheetOpen: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        sheetOpen.value = false
        val preferences = AppSettings.getInstance(context).preferences()
        if (kind == 3) {
            val link = preferences.getString("support_chat_link", null) ?: return
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            // Keeps only digits and '+', as dialNumber does.
            val number = preferences.getString("support_phone_number", null)?.replace(Regex("[^\\d+]"), "") ?: return
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
