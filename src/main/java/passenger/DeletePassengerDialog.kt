package passenger

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The delete-passenger dialog in its compiled form (cancel, confirm, composer, change flags): the
 * ticket screens' ConfirmationDialog, whose body is the delete-passenger message and buttons
 * (app.ui.ConfirmDialogContent kind 2), with no modifier of its own.
 */
object DeletePassengerDialog {
    @JvmStatic
    fun deletePassengerDialog(onCancel: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) =
        app.ui.flow.ConfirmationDialog(onCancel, onConfirm, Modifier, composer, changed)
}
