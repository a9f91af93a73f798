@file:JvmName("PhoneNumberDialogKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.BannerHost
import app.compose3.AccountPromptContent
import app.ui.dialog.ErrorInfo

@Composable
fun PhoneNumberDialog(
    phoneNumber: String,
    onDismissRequest: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    errorInfo: ErrorInfo = ErrorInfo(),
) {
    val extendedColors = BannerHost.localTheme.current.extendedColors
    showPopup(
        onDismissRequest = onDismissRequest,
        properties = errorInfo,
        content = {
            AccountPromptContent(extendedColors, phoneNumber, onDismissRequest, onPositiveButtonClick, 0).Content()
        }
    )
}

/**
 * The not-registered prompt (AccountPromptContent kind 1; PhoneNumberDialog shows kind 0) with the
 * two callbacks swapped in the content: the first button creates an account, the second cancels.
 */
@Composable
fun PhoneNumberDialogReversed(
    phoneNumber: String,
    onDismissRequest: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    errorInfo: ErrorInfo = ErrorInfo(),
) {
    val extendedColors = BannerHost.localTheme.current.extendedColors
    // Only the content callbacks are swapped; dismissing from outside still calls
    // onDismissRequest.
    showPopup(
        onDismissRequest = onDismissRequest,
        properties = errorInfo,
        content = {
            AccountPromptContent(extendedColors, phoneNumber, onPositiveButtonClick, onDismissRequest, 1).Content()
        }
    )
}
