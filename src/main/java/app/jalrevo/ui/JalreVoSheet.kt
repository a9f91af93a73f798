package app.jalrevo.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.cards5.HomeSheet
import uz.atto.android.core.models.palm_pay.JalreVoInfo

/**
 * Palm pay's sheet as the home screen calls it (face pay's showFacePaySheet's order: sheet state,
 * dismiss, info, enable, turn off, information): a bottom sheet of the first commit's
 * JalreVoSheetContent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showJalreVoSheet(
    sheetState: ModalBottomSheetState,
    onDismiss: () -> Unit,
    info: JalreVoInfo?,
    onEnable: () -> Unit,
    onTurnOff: () -> Unit,
    onInfoClick: () -> Unit,
) {
    HomeSheet(sheetState, onDismiss) {
        JalreVoSheetContent(MaterialTheme.colors.onSurface.copy(alpha = 0.2f), info, onTurnOff, onEnable, onInfoClick)
    }
}
