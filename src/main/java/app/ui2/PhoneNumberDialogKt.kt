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
        errorInfo = errorInfo,
        content = {
            AccountPromptContent(extendedColors, phoneNumber, onDismissRequest, onPositiveButtonClick)
        }
    )
}

/**
 * Same dialog as PhoneNumberDialog with the two callbacks swapped in the content, so the buttons
 * trade actions.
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
        errorInfo = errorInfo,
        content = {
            AccountPromptContent(extendedColors, phoneNumber, onPositiveButtonClick, onDismissRequest)
        }
    )
}
