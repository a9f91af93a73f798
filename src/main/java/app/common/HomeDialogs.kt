package app.common

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** The home screen's alert dialog: a Material dialog with the given confirm row (a compiled lambda) and text. */
@Composable
fun AppAlertDialog(onDismissRequest: () -> Unit, confirmButton: ComposableLambda, text: @Composable () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { confirmButton.invoke(currentComposer, 0) },
        text = text,
    )
}

/** Hosts a compiled dialog or banner lambda (the repayment notice, ForwardingLambda kind 3). */
@Composable
fun BannerHost(content: ComposableLambda) {
    content.invoke(currentComposer, 0)
}
