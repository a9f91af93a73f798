/*
 * Shows a modal bottom sheet that asks the user to turn on biometric payment. The sheet has a
 * transparent container, the app scrim and an empty content slot behind it. Its activate action
 * runs inside a coroutine so that the suspending hide can follow the caller's callback.
 */
@file:JvmName("BiometricPaymentSheet")

package app.cards5

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.flow.BottomSheetContent
import kotlinx.coroutines.launch
import theme.AppColors

val BiometricPaymentSheetShape = RoundedCornerShape(36)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShowBiometricPaymentSheet(
    sheetState: ModalBottomSheetState,
    onDismissRequest: () -> Unit,
    onActivateBiometricPayment: () -> Unit,
    modifier: Modifier = Modifier,
    description: String?,
) {
    // The scope is tied to this composition and is shared with the sheet content, so its launched
    // animations are cancelled when the sheet leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    BottomSheet(
        sheetContent = {
            BottomSheetContent(
                sheetState = sheetState,
                coroutineScope = coroutineScope,
                description = description,
                onActivate = {
                    coroutineScope.launch {
                        // The caller's activation runs first, then the sheet animates closed;
                        // hide() suspends, which is why both steps sit inside launch.
                        onActivateBiometricPayment()
                        sheetState.hide()
                    }
                }
            )
        },
        sheetState = sheetState,
        onDismiss = onDismissRequest,
        containerColor = Color.Transparent,
        scrimColor = AppColors.scrim,
        content = {},
    )
}
