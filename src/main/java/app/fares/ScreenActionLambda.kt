package app.fares

import android.graphics.Typeface
import androidx.compose.foundation.layout.a_2
import app.dispatch2.a1_2
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import app.dispatch2.z2_2
import c5.d0_2
import c5.e0_2
import c8.m_2
import cards.CardsUiState
import com.google.android.gms.internal.mlkit_vision_face_bundled.u9_2
import actions.FareScreens
import app.railways.PayOrderLambda
import app.ui2.jd_2
import app.ui2.mb_2
import java.math.BigDecimal
import kotlin.jvm.functions.Function0
import l4.z_2
import n3.n_2
import app.text.c0_2
import app.text.c1_2
import app.text.e1_2
import app.route.FareBuySuccess
import app.smsinfo.screen.SmsInfoAction
import smsinfo.SmsInfoUiState
import app.cards5.TransitComposablesKt
import uz.atto.android.core.models.cards.AbstractCard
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
     * Branches read different subsets of p1 to p4, and the unread ones can hold anything. A wrong
     * type throws ClassCastException when f runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Marker returned by the composer when nothing has been remembered yet
        val empty: a1_2 = o_2.a
        when (caseIndex) {
            0 -> {
                val activity = target as FaresActivity
                val backStackEntry = p2 as m_2
                val composer = p3 as p_2
                val paymentArgs = u9_2.a(backStackEntry, FareBuySuccess::class) as FareBuySuccess
                val amount = BigDecimal.valueOf(paymentArgs.paymentAmount)

                val composerImpl = composer as w_2
                val changed = composerImpl.h(activity)
                var value = composerImpl.P()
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
            1 -> {
                val resolver = target as g5.c_2
                val fontFamily = p1 as c5.j_2
                val fontWeight = p2 as c5.t_2
                val fontStyle = p3 as c5.p_2
                val fontSynthesis = p4 as c5.q_2
                val loader = resolver.e
                val styleValue = fontStyle.a
                val synthesisValue = fontSynthesis.a
                val result: e0_2 = (loader as c5.k_2).b(fontFamily, fontWeight, styleValue, synthesisValue)
                val typeface: Typeface
                if (result !is d0_2) {
                    // Wrap the result together with the previous entry and keep it on the resolver
                    val cached = bj.c_2(result, resolver.j)
                    resolver.j = cached
                    typeface = cached.y as Typeface
                } else {
                    typeface = result.a as Typeface
                }
                return typeface
            }
            2 -> {
                val activity = target as SmsInfoActivity
                val composer = p3 as p_2
                val state = activity.uiState.value as SmsInfoUiState
                val cardNumber = activity.viewModel.cardNumber
                val cardExpiry = activity.viewModel.cardExpiry
                val phoneNumber = activity.viewModel.phoneNumber

                val composerImpl = composer as w_2
                val changed = composerImpl.h(activity)
                var value = composerImpl.P()
                if (changed || value === empty) {
                    value = SmsInfoAction(activity, 2)
                    composerImpl.m0(value)
                }
                jd_2.a(state, cardNumber, cardExpiry, phoneNumber, value as Function0<Unit>, composerImpl, 0)
                return Unit
            }
            3 -> {
                val selection = target as c1_2
                val booleanValue = p1 as Boolean
                val coordinates = p2 as z_2
                val position = p3 as t3.b_2
                val adjustment = p4 as c0_2
                // size packs the width into the high 32 bits and the height into the low 32. For
                // example, 0x00000064000000C8 gives bounds of 100 by 200.
                val size = coordinates.k()
                val bounds = t3.c_2(
                    0.0f,
                    0.0f,
                    (size shr 32).toInt().toFloat(),
                    (size and 0xffffffffL).toInt().toFloat()
                )
                val rawPosition = position.a
                // A position inside the bounds is used as it is. A position outside them is first
                // passed through mb_2.a.
                val resolved = selection.b(
                    coordinates,
                    if (!e1_2.s(rawPosition, bounds)) mb_2.a(rawPosition, bounds) else rawPosition
                )
                // Proceeds only when the resolved value is not the packed NaN/NaN marker
                if ((0x7fffffff7fffffffL and resolved) != 9205357640488583168L) {
                    selection.l(booleanValue)
                    selection.t = null
                    selection.o(resolved, 9205357640488583168L, false, adjustment)
                    s3.p_2.b(selection.h)
                    selection.x = false
                    selection.p()
                    selection.u = true
                }
                return Unit
            }
            4 -> {
                val cardsState = target as z2_2
                val page = p2 as Int
                val composer = p3 as p_2
                // page must be below the card count, or the list access throws
                // IndexOutOfBoundsException.
                TransitComposablesKt.CardPage(
                    (cardsState.value as CardsUiState).cards[page] as AbstractCard,
                    a_2.n(n_2.a, 5),
                    composer,
                    432
                )
                return Unit
            }
            else -> {
                // Every caseIndex other than 0 to 4 lands here. p1 and p4 are unused.
                val activity = target as TripFeedbackActivity
                val rating = p2 as Int
                val options = p3 as List<*>
                val viewModel = activity.viewModel
                xo.o_2.l(viewModel, null, PayOrderLambda(rating, options, viewModel, null), 3)
                return Unit
            }
        }
    }
}
