/*
 * Hosts a modal bottom sheet whose content lets the user choose a payment type. It is generic over
 * the value handed to onBiometricPaymentTypeSelected. The caller owns the sheet state, so showing
 * the sheet is up to the caller. The content lambda is empty, so nothing is drawn beneath the
 * sheet besides the scrim.
 */
package app.cards5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import theme.AppColors

val PaymentTypeSheetShape = RoundedCornerShape(15)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> rememberShowPaymentTypeSheet(
    sheetState: ModalBottomSheetState,
    onBiometricPaymentTypeSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()

    // Back press closes the sheet while it is shown
    BackHandler(enabled = sheetState.isVisible) {
        // hide() suspends, so it runs in the composition scope, the same scope the sheet content
        // receives.
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            PaymentTypeSelectionContent(
                onBiometricPaymentTypeSelected = onBiometricPaymentTypeSelected,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
            )
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = AppColors.scrim,
    ) {
    }
}
