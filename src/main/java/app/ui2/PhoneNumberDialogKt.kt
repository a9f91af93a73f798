@file:JvmName("PhoneNumberDialogKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

/** [PhoneNumberDialog] called with the Composer, as its Java restart lambda (app.compose3.ClickLambda, branch 0) calls it. */
@Suppress("UNCHECKED_CAST")
fun PhoneNumberDialog(
    phoneNumber: String, onDismissRequest: Function0<*>, onPositiveButtonClick: Function0<*>, modifier: Modifier?,
    errorInfo: ErrorInfo?, composer: Composer, changed: Int,
) {
    val dialog: @Composable () -> Unit = {
        PhoneNumberDialog(phoneNumber, { onDismissRequest.invoke() }, { onPositiveButtonClick.invoke() }, modifier ?: Modifier, errorInfo ?: ErrorInfo())
    }
    (dialog as (Composer, Int) -> Unit)(composer, 0)
}

/** [PhoneNumberDialogReversed] called with the Composer, as ClickLambda's other branch calls it. */
@Suppress("UNCHECKED_CAST")
fun PhoneNumberDialogReversed(
    phoneNumber: String, onDismissRequest: Function0<*>, onPositiveButtonClick: Function0<*>, modifier: Modifier?,
    errorInfo: ErrorInfo?, composer: Composer, changed: Int,
) {
    val dialog: @Composable () -> Unit = {
        PhoneNumberDialogReversed(phoneNumber, { onDismissRequest.invoke() }, { onPositiveButtonClick.invoke() }, modifier ?: Modifier, errorInfo ?: ErrorInfo())
    }
    (dialog as (Composer, Int) -> Unit)(composer, 0)
}
