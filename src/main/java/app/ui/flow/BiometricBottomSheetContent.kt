package app.ui.flow

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import app.cards5.BiometricPaymentContent
import kotlinx.coroutines.CoroutineScope

/**
 * The biometric payment sheet's body (ShowBiometricPaymentSheet): the ConstraintLayout whose
 * content is the first commit's BiometricPaymentContent (background, title, close button that
 * hides [sheetState] in [coroutineScope], face and palm icons, hint, the optional [description]
 * and the activate button calling [onActivate]).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetContent(
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    description: String?,
    onActivate: () -> Unit,
) {
    // The content sets this tracker first, as the inline ConstraintLayout's own content does.
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    ConstraintLayout(Modifier.fillMaxWidth()) {
        BiometricPaymentContent(contentTracker, this, {}, coroutineScope, sheetState, description, onActivate)
            .invoke(currentComposer, 0)
    }
}
