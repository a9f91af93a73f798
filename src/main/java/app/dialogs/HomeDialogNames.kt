package app.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.transit.JalreVoRefreshRequested

/** The face pay card change dialog as the home screen calls it: ChangeCardDialog (title, dismiss, confirm). */
@Composable
fun ConfirmDialog(title: String, onDismiss: () -> Unit, onConfirm: () -> Unit) = ChangeCardDialog(title, onDismiss, onConfirm)

/**
 * Palm pay's enable action (kind 6): with a card chosen for palm pay ([state]), MainActivity starts
 * the palm capture (JalreVoRefreshRequested), whose result registers that card.
 */
class SheetStateActionCallback(
    private val state: State<*>,
    private val onNavigate: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (state.value != null) onNavigate(JalreVoRefreshRequested)
    }
}
