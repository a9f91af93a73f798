package app.smsinfo.screen

import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.actions.ReaderUpdateHandler
import app.nfc.reader.CardReaderScreen
import app.ui2.ConnectionButtons
import app.ui2.SmsCodeScreen
import app.ui2.SmsConfirmationForm
import uz.genesis.asop.ui.sms_info.SmsInfoActivity

class SmsInfoScreenContent(
    private val activity: SmsInfoActivity,
    private val host: c8.g0,
    private val screenId: Int
) {

    /**
     * The owner is used only by the confirm action, whose constructor ignores it.
     */
    @Composable
    operator fun invoke(owner: h1.o_2, entry: NavBackStackEntry) {

        // 0 is the connection choice, 1 the card reader, 2 the confirmation form, and any other id
        // the SMS code screen, where resend is action kind 1.
        when (screenId) {

            // If packageManager is null, NFC is reported as unavailable.
            0 -> ConnectionButtons(
                nfcAvailable = activity.packageManager
                    ?.hasSystemFeature(PackageManager.FEATURE_NFC) ?: false,
                onAutomatic = ReaderConnectListener(host,activity,0),
                onManual = ReaderConnectListener(host,activity,1),
                onExit = SmsInfoAction(activity, 0)
            )

            // Confirm always starts NFC dispatch (kind 3), and cancel stops it (kind 4).
            1 -> CardReaderScreen(
                status = activity.statusState.value,
                upstreamState = activity.firstInputState,
                downstreamState = activity.secondInputState,
                cardState = activity.viewModel.cardState,
                onUpstreamInput = ReaderConnectListener(activity, host, 2),
                onDownstreamInput = ReaderConnectListener(activity, host, 3),
                onConfirm = SmsInfoAction(activity, owner),
                onCancel = SmsInfoAction(activity, 4)
            )

            2 -> SmsConfirmationForm(
                statusMessage = activity.statusState.value,
                viewModel = activity.viewModel,
                onClose = ReaderUpdateHandler(host, 29),
                onCancelCard = ConfirmationReset(host, 0),
                onRetry = ConfirmationReset(host, 1)
            )

            else -> SmsCodeScreen(
                phoneNumber = activity.viewModel.phoneNumber,
                expireTimeMillis = activity.viewModel.tokenExpiry,
                flow = activity.viewModel.phoneState,
                onLater = ReaderUpdateHandler(host, 27),
                onSubmit = { code: String ->
                    activity.viewModel.submitSmsPhone(code)
                },
                onResend = SmsInfoAction(activity, 1),
                onTimeout = ReaderUpdateHandler(host, 28)
            )
        }
    }
}
