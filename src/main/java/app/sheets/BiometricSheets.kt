/*
 * Two bottom sheets for the biometric payment flow, both driven by the caller's
 * ModalBottomSheetState. The info sheet passes its arguments straight to
 * ShowBiometricPaymentSheet, with the server's notification as the description. The consent sheet
 * draws its own modal sheet holding a message and two buttons, and reports false for cancel and
 * true for accept through onResult.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cards5.ShowBiometricPaymentSheet
import uz.genesis.asop.R

/**
 * The biometric payment's information sheet (MainScreen): cards5's biometric payment sheet with
 * the server's face-pay notification as its text; [onConfirm] goes on to the consent.
 */
@Composable
fun BiometricPaymentInfoSheet(
    sheetState: ModalBottomSheetState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    notification: String?,
) = ShowBiometricPaymentSheet(sheetState, onDismiss, onConfirm, description = notification)

/** Asks the user to agree to the biometric payment; [onResult] gets the answer. */
@Composable
fun BiometricConsentSheet(sheetState: ModalBottomSheetState, onResult: (Boolean) -> Unit) {
    // The trailing content lambda is empty, so this call draws only the sheet and its scrim; the
    // top corners are rounded by 20 dp and the bottom ones stay square.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetContent = {
            Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(20.dp)) {
                // The consent message comes from string resources, so it follows the app's locale.
                Text(stringResource(R.string.home_biometric_consent))
                Row(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    // The weighted spacer takes all leftover width, which pushes both buttons to
                    // the end of the row.
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = { onResult(false) }) { Text(stringResource(R.string.cancel)) }
                    // An 8 dp gap keeps the cancel and accept buttons apart.
                    Spacer(Modifier.width(8.dp))
                    // Neither button hides the sheet itself, so whoever handles onResult has to
                    // close it through sheetState.
                    TextButton(onClick = { onResult(true) }) { Text(stringResource(R.string.home_accept)) }
                }
            }
        },
    ) {}
}
