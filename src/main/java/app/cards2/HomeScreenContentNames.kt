@file:Suppress("UNCHECKED_CAST")

package app.cards2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.compose.FacePayContent
import app.dialogs.DialogButtons
import app.transit.DelayedDestination
import app.transit.HomeState
import app.transit.TimestampDestination
import app.transit.TransportCardSelected
import uz.atto.android.core.models.face_pay.FacePayInfo
import uz.genesis.asop.R

// HomeScreenContent's names in its own package.

/** The bottom bar's tabs: MainScreen's navItems. */
object HomeNavItems {
    val items get() = navItems
}

/** The NFC prompt's text (HomeScreenContent's announcement dialog is the enable-NFC dialog). */
object HomeComposables {
    val announcementContent: @Composable () -> Unit = {
        Text(stringResource(R.string.enable_your_nfc_dialog_message))
    }
}

/**
 * Face pay and palm pay actions on the user's data: 0 turns face pay off (its id), 1 turns palm pay
 * off (its id), 2 moves face pay to the card of the confirmed change (TransportCardSelected: the
 * card number and the face pay id, as MainActivity's CardAmountEvent built the info).
 */
class StateBoundCallback(
    private val onNavigate: (Any?) -> Unit,
    private val state: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (state.value as HomeState).userInfo?.facePay?.id?.let { onNavigate(TimestampDestination(it)) }
            1 -> (state.value as HomeState).userInfo?.jalreVo?.id?.let { onNavigate(DelayedDestination(it)) }
            else -> (state.value as FacePayInfo?)?.let { info ->
                val number = info.transportCard ?: return
                val id = info.id ?: return
                onNavigate(TransportCardSelected(number, id))
            }
        }
    }
}

/**
 * The enable-NFC dialog's buttons (kind 4): cancel closes the dialog ([onCancel]), the confirm
 * button opens the NFC settings ([onConfirm]); DialogButtons' two buttons in a row.
 */
operator fun DialogButtons.invoke(onCancel: () -> Unit, onConfirm: () -> Unit, kind: Int): (Composer, Int) -> Unit {
    val buttons: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Row {
            DialogButtons.cancelButton(stringResource(R.string.cancel), onCancel, null, false, false, null, currentComposer, 0)
            DialogButtons.confirmButton(stringResource(R.string.ok), onConfirm, null, false, false, null, null, currentComposer, 0, 0)
        }
    }
    return buttons as (Composer, Int) -> Unit
}

/** Face pay's sheet as the home screen calls it: FacePayContent.showFacePaySheet. */
@Composable
operator fun FacePayContent.invoke(
    sheetState: ModalBottomSheetState,
    onDismissRequest: () -> Unit,
    info: FacePayInfo?,
    onTakeImage: () -> Unit,
    onRetakeImage: () -> Unit,
    onTurnOffFacePay: () -> Unit,
    onShowInfoAboutFacePay: () -> Unit,
) = FacePayContent.showFacePaySheet(
    sheetState, onDismissRequest, info, onTakeImage, onRetakeImage, onTurnOffFacePay, onShowInfoAboutFacePay,
    null, currentComposer, 0
)
