/*
 * Draws one of four screens for a navigation destination, chosen by screenId, and wires each
 * screen's callbacks to small action objects built over the activity, its view model and host.
 * Navigation calls f, which runs invoke as the content, and invoke picks the screen on each
 * composition. Any screenId above 2 shows the SMS-code screen. There, resend runs SmsInfoAction
 * kind 1 and confirm passes the code to submitSmsPhone.
 */
package app.smsinfo.screen

import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
) : xk.c_2 {

    /** The destination's content as navigation calls it: scope, back stack entry, composer, changed flags. */
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Wraps invoke in a composable lambda and calls it as a function of the composer and a
        // changed-flags int of 0. A p1 or p2 of another type throws ClassCastException.
        val content: @Composable () -> Unit = { invoke(p1 as h1.o_2, p2 as NavBackStackEntry) }
        (content as (Composer, Int) -> Unit)(p3 as Composer, 0)
        return Unit
    }

    @Composable
    operator fun invoke(owner: h1.o_2, entry: NavBackStackEntry) {

        when (screenId) {

            // isConnected is false when the device lacks NFC or packageManager is null. Back runs
            // SmsInfoAction kind 0, which finishes the activity.
            0 -> ConnectionButtons(
                isConnected = activity.packageManager
                    ?.hasSystemFeature(PackageManager.FEATURE_NFC) ?: false,
                onConnectClick = ReaderConnectListener(host,activity,0),
                onDisconnectClick = ReaderConnectListener(host,activity,1),
                onBackClick = SmsInfoAction(activity, 0)
            )

            // Confirm uses the owner constructor, so it starts NFC dispatch (kind 3); cancel uses
            // kind 4, which stops it.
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
                action = activity.statusState.value,
                viewModel = activity.viewModel,
                openSmsConfirmationForm = ReaderUpdateHandler(host, 29),
                showSmsInfoStatus = ConfirmationReset(host, 0),
                onBackClick = ConfirmationReset(host, 1)
            )

            else -> SmsCodeScreen(
                phoneNumber = activity.viewModel.phoneNumber,
                timeoutMillis = activity.viewModel.tokenExpiry,
                effects = activity.viewModel.phoneState,
                openSmsInfoStatus = ReaderUpdateHandler(host, 27),
                onConfirmClick = { code: String ->
                    activity.viewModel.submitSmsPhone(code)
                },
                onResendCode = SmsInfoAction(activity, 1),
                onBackClick = ReaderUpdateHandler(host, 28)
            )
        }
    }
}
