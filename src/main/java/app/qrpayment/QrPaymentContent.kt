/*
 * Draws one of two QR payment screens inside animated navigation, chosen by type. Type 0 shows the
 * QR payment screen for the station selected in the payment view model's state, with one callback
 * that asks qrViewModel for a new metro QR and one that finishes the activity. Any other type
 * shows the receipt for the BusQrPaymentSuccess route's QrInfo with the cheque QR. Both read
 * qrViewModel's UiState through collectUiState, and each callback is built anew only when its
 * receiver changed or P() gave back the empty sentinel.
 */
package app.qrpayment

import app.callbacks.NullaryFunctionReference
import app.core2.PaymentReceiptScreen
import app.core2.QrPaymentScreen
import app.flow3.collectUiState
import app.functions.ComposableFunction
import androidx.compose.animation.AnimatedContentScope
import app.payment.PaymentState
import app.refs.UnaryFunctionReference
import app.route.BusQrPaymentSuccess
import app.dispatch2.*
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import c8.m_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.u9_2
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity

class QrPaymentContent(
    val activity: QrPaymentActivity,
    val type: Int
) : ComposableFunction {

    /**
     * p1 to p3 are cast to the animation scope, the back-stack entry and the composer; p4 is never
     * read, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val empty = o_2.a

        when (type) {
            0 -> {
                val composableOwner = p1 as AnimatedContentScope
                val navBackStackEntry = p2 as m_2
                val composer = p3 as p_2

                val uiState = collectUiState(activity.qrViewModel, composer, 0)
                // A null selectedStation takes the else branch below, which draws nothing besides
                // its b0 call.
                val busInfo = (collectUiState(activity.paymentViewModel.value as app.transit.StationsViewModel?, composer, 0).value as PaymentState).selectedStation
                val composerImpl = composer as w_2
                if (busInfo != null) {
                    composerImpl.b0(-120225554)
                    val qrBitmap = (uiState.value as UiState).paymentQrCode
                    val qrExpireTime = (uiState.value as UiState).qrExpireTime
                    val viewModel = activity.qrViewModel
                    // Remembered callbacks are rebuilt only when their receiver changes
                    val viewModelChanged = composerImpl.h(viewModel)
                    var regenerateQR = composerImpl.P()
                    // Besides a changed viewModel, a value from P() identical to o_2.a also forces
                    // a new reference; otherwise the earlier one is passed on.
                    if (viewModelChanged || regenerateQR === empty) {
                        // Wraps viewModel.generateQrForMetro as a one-argument function, so the
                        // screen can hand it a MetroStation to request a fresh QR.
                        val reference = UnaryFunctionReference(
                            1,
                            viewModel,
                            QrPaymentViewModel::class.java,
                            "generateQrForMetro",
                            "generateQrForMetro(Luz/atto/android/core/models/stations/MetroStation;)Lkotlinx/coroutines/Job;",
                            8,
                            20
                        )
                        composerImpl.m0(reference)
                        regenerateQR = reference
                    }
                    val activityChanged = composerImpl.h(activity)
                    var finishCallback = composerImpl.P()
                    if (activityChanged || finishCallback === empty) {
                        val reference = NullaryFunctionReference(
                            0,
                            activity,
                            QrPaymentActivity::class.java,
                            "finish",
                            "finish()V",
                            0,
                            8
                        )
                        composerImpl.m0(reference)
                        finishCallback = reference
                    }
                    // qrBitmap stays null until a QR is put into the state, and qrExpireTime
                    // starts at 0 in the view model's initial UiState.
                    QrPaymentScreen.QrPaymentContent(
                        busInfo,
                        qrBitmap,
                        qrExpireTime,
                        regenerateQR as Function1<*, *>,
                        finishCallback as Function0<*>,
                        null,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.b0(-130380968)
                }
                // Runs after either branch, so both b0 calls above are paired with it.
                composerImpl.p(false)
            }

            else -> {
                val composableOwner = p1 as AnimatedContentScope
                val navBackStackEntry = p2 as m_2
                val composer = p3 as p_2

                // The receipt's QrInfo comes from the BusQrPaymentSuccess arguments of
                // navBackStackEntry, not from the view model.
                val qrInfo = (u9_2.a(navBackStackEntry, BusQrPaymentSuccess::class) as BusQrPaymentSuccess).qrInfo
                // chequeQrCode starts null in the initial UiState and is passed on as it is.
                val chequeQrCode = (collectUiState(activity.qrViewModel, composer, 0).value as UiState).chequeQrCode
                val composerImpl = composer as w_2
                val activityChanged = composerImpl.h(activity)
                var finishCallback = composerImpl.P()
                if (activityChanged || finishCallback === empty) {
                    val reference = NullaryFunctionReference(
                        0,
                        activity,
                        QrPaymentActivity::class.java,
                        "finish",
                        "finish()V",
                        0,
                        6
                    )
                    composerImpl.m0(reference)
                    finishCallback = reference
                }
                PaymentReceiptScreen.showPaymentReceipt(
                    qrInfo,
                    chequeQrCode,
                    finishCallback as Function0<*>,
                    null,
                    composerImpl,
                    0
                )
            }
        }

        return Unit
    }

}
