/*
 * Dispatches a four-argument call to one of three screen actions, chosen by caseIndex, and each
 * casts the captured target to its own activity type. Cases 0 and 2 compose content: they take the
 * composer from p3, reuse or create a click handler bound to the activity, and pass it to a
 * content function. The remaining branch takes a rating and an option list from p2 and p3. It
 * builds a PayOrderLambda from them and hands it to xo.o_2.l with the activity's view model.
 */
package app.fares

import app.dispatch2.*
import app.dispatch2.a1_2
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import c8.m_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.u9_2
import actions.FareScreenCalls as FareScreens
import app.railways.PayOrderLambda
import app.ui2.jd_2
import java.math.BigDecimal
import kotlin.jvm.functions.Function0
import app.route.FareBuySuccess
import app.smsinfo.screen.SmsInfoAction
import smsinfo.SmsInfoUiState
import uz.genesis.asop.ui.fares.FaresActivity
import uz.genesis.asop.ui.sms_info.SmsInfoActivity
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity
import xk.c_2

/**
 * Four-argument callback over a single captured object; [caseIndex] selects the behaviour.
 */
class ScreenActionLambda(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?
) : c_2 {

    /**
     * What p2 and p3 hold depends on the branch; p1 and p4 are never read, and every branch
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Marker returned by the composer when nothing has been remembered yet
        val empty: Any = o_2.a
        when (caseIndex) {
            0 -> {
                val activity = target as FaresActivity
                val backStackEntry = p2 as m_2
                val composer = p3 as p_2
                // The FareBuySuccess arguments come from the back-stack entry in p2, not from the
                // captured activity.
                val paymentArgs = u9_2.a(backStackEntry, FareBuySuccess::class) as FareBuySuccess
                val amount = BigDecimal.valueOf(paymentArgs.paymentAmount)

                val composerImpl = composer as w_2
                val changed = composerImpl.h(activity)
                var value = composerImpl.P()
                // A new bound reference is stored with m0 only when h reports true for the
                // activity or P yields the empty marker; otherwise the value from P is reused as
                // the handler.
                if (changed || value === empty) {
                    value = activity::onBackClick
                    composerImpl.m0(value)
                }

                FareScreens.PaymentSuccessContent(
                    amount,
                    value as Function0<Unit>,
                    null,
                    composerImpl,
                    0
                )
                return Unit
            }
            // Kinds 1 and 3 (Compose text internals) are in ScreenActionLambdaLibraryCases.kt, kind 4
            // (started by nothing) in ScreenActionLambdaUnreachedCases.kt.
            2 -> {
                val activity = target as SmsInfoActivity
                val composer = p3 as p_2
                // State and card details are read fresh on each call; they are not stored through
                // the composer.
                val state = activity.uiState.value as SmsInfoUiState
                val cardNumber = activity.viewModel.cardNumber
                val cardExpiry = activity.viewModel.cardExpiry
                val phoneNumber = activity.viewModel.phoneNumber

                val composerImpl = composer as w_2
                val changed = composerImpl.h(activity)
                var value = composerImpl.P()
                if (changed || value === empty) {
                    // Same reuse rule as case 0, with SmsInfoAction kind 2 as the handler.
                    value = SmsInfoAction(activity, 2)
                    composerImpl.m0(value)
                }
                jd_2.a(state, cardNumber, cardExpiry, phoneNumber, value as Function0<Unit>, composerImpl, 0)
                return Unit
            }
            else -> {
                val activity = target as TripFeedbackActivity
                val rating = p2 as Int
                val options = p3 as List<*>
                val viewModel = activity.viewModel
                // Unlike the other branches, nothing is reused here; a new PayOrderLambda is built
                // on every call.
                xo.o_2.l(viewModel, null, PayOrderLambda(rating, options, viewModel, null), 3)
                return Unit
            }
        }
    }
}
