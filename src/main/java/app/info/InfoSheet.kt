package app.info

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.cards5.HomeSheet
import uz.genesis.asop.R

/**
 * The main screen's face pay card change sheet (MainScreen's changeFacePayCardSheetState): what
 * face pay is. Written from its caller (a guess: nothing in the first commit shows this state).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InfoSheet(sheetState: ModalBottomSheetState, onDismiss: () -> Unit) {
    HomeSheet(sheetState, onDismiss) {
        Text(stringResource(R.string.information_about_face_pay))
    }
}
