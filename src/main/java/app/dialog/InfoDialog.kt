package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uz.genesis.asop.R

/**
 * The bus seat screen's information dialog (its only caller; nothing there sets its flag): the
 * app's information dialog (app.ui.payment.InfoDialog) under the seat screen's title.
 */
@Composable
fun InfoDialog(onDismiss: () -> Unit) =
    app.ui.payment.InfoDialog(stringResource(R.string.seat_selection), "", onDismiss)
