/*
 * Supplies the content of three transfer screens, with arity choosing which one: the transfers
 * list, confirmation-code entry, or transfer success. Each branch first casts its arguments. It
 * then builds its callbacks the same way: it reads a stored value with P, and when h reports true
 * or that value is identical to the sentinel o_2.a, it creates a new function reference and passes
 * it to m0. The callbacks, and for the list the view model state, go to the screen function. The
 * confirmation and success branches read their route object from navBackStackEntry through u9_2.a.
 */
package transfers

import app.dispatch2.o_2
import app.dispatch2.P
import app.dispatch2.h
import app.dispatch2.m0
import app.dispatch2.w_2
import c8.m_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.u9_2
import java.math.BigDecimal
import app.flow5.AuthScreens
import app.route.Confirmation
import app.route.TransferSuccess
import app.transfer.TransferScreens
import app.transfer.TransfersScreenKt
import uz.atto.android.core.models.cards.CardTransfer
import uz.atto.android.core.models.cards.TransferType
import uz.genesis.asop.ui.transfers.TransfersActivity
import xk.c_2

class TransfersComposable(
    val activity: TransfersActivity,
    val arity: Int
) : c_2 {
    override fun f(swipeableState: Any?, navBackStackEntry: Any?, composer: Any?, changed: Any?): Any {
        // Each value returned by P is compared by identity with this value, and a match forces the
        // callback to be built.
        val empty = o_2.a
        when (this.arity) {
            // The list screen gets both transfer lists and their loading states, plus four
            // callbacks.
            0 -> {
                swipeableState as h1.o_2
                navBackStackEntry as m_2
                val composerImpl = composer as w_2
                changed as Int
                val transfersActivity = this.activity
                val outgoing = transfersActivity.viewModel.outgoing
                val outgoingLoading = transfersActivity.viewModel.outgoingLoading
                val incoming = transfersActivity.viewModel.incoming
                val incomingLoading = transfersActivity.viewModel.incomingLoading
                // Each callback is remembered and recreated only when its owner changes.
                val backChanged = composerImpl.h(transfersActivity)
                var unitLambda = composerImpl.P()
                if (backChanged || unitLambda === empty) {
                    unitLambda = transfersActivity::onBackClick
                    composerImpl.m0(unitLambda)
                }
                val transferClickChanged = composerImpl.h(transfersActivity)
                var cardActionHandler = composerImpl.P()
                if (transferClickChanged || cardActionHandler === empty) {
                    cardActionHandler = transfersActivity::onTransferClick
                    composerImpl.m0(cardActionHandler)
                }
                val transferViewModel = transfersActivity.viewModel
                // This callback is bound to the view model, not the activity, so the view model is
                // the value checked with h.
                val loadChanged = composerImpl.h(transferViewModel)
                var getTransfersFunction = composerImpl.P()
                if (loadChanged || getTransfersFunction === empty) {
                    getTransfersFunction = transferViewModel::loadTransfers
                    composerImpl.m0(getTransfersFunction)
                }
                val cardNameViewModel = transfersActivity.viewModel
                val cardNameChanged = composerImpl.h(cardNameViewModel)
                var getCardName = composerImpl.P()
                if (cardNameChanged || getCardName === empty) {
                    getCardName = cardNameViewModel::getCardName
                    composerImpl.m0(getCardName)
                }
                TransfersScreenKt.TransfersScreen(
                    outgoing,
                    incoming,
                    outgoingLoading,
                    incomingLoading,
                    unitLambda as () -> Unit,
                    cardActionHandler as (CardTransfer) -> Unit,
                    getTransfersFunction as (Any?) -> Any?,
                    getCardName as (String) -> String,
                    null,
                    composerImpl,
                    0
                )
                return Unit
            }
            1 -> {
                swipeableState as h1.o_2
                navBackStackEntry as m_2
                val composerImpl = composer as w_2
                changed as Int
                // The result is cast to Confirmation, so a route of any other type throws
                // ClassCastException here.
                val it = (u9_2.a(navBackStackEntry, Confirmation::class) as Confirmation).transferRequest
                val transfersActivity = this.activity
                val backChanged = composerImpl.h(transfersActivity)
                var onBackFunc = composerImpl.P()
                if (backChanged || onBackFunc === empty) {
                    onBackFunc = transfersActivity::onBackClick
                    composerImpl.m0(onBackFunc)
                }
                // Using or instead of || means h is evaluated for both the activity and the
                // request on every run.
                val confirmChanged = composerImpl.h(transfersActivity) or composerImpl.h(it)
                var onConfirmLambda = composerImpl.P()
                if (confirmChanged || onConfirmLambda === empty) {
                    // The lambda captures this request, so it is rebuilt when the request changes;
                    // onConfirm receives the request along with the entered code.
                    onConfirmLambda = { code: String -> transfersActivity.onConfirm(it, code) }
                    composerImpl.m0(onConfirmLambda)
                }
                // A null phone is shown as an empty string.
                val phoneNumber = it.phone ?: ""
                AuthScreens.ConfirmationCodeScreen(
                    onBackFunc as () -> Unit,
                    onConfirmLambda as (String) -> Unit,
                    phoneNumber,
                    System.currentTimeMillis() + 180000L,
                    null,
                    composerImpl,
                    0,
                    48
                )
                return Unit
            }
            else -> {
                // Any arity other than 0 or 1 shows the success screen.
                swipeableState as h1.o_2
                navBackStackEntry as m_2
                val composerImpl = composer as w_2
                changed as Int
                // A null amount is shown as BigDecimal.ZERO.
                val amount = (u9_2.a(navBackStackEntry, TransferSuccess::class) as TransferSuccess).transferRequest.amount
                    ?: BigDecimal.ZERO
                val transfersActivity = this.activity
                val backChanged = composerImpl.h(transfersActivity)
                var unitLambda = composerImpl.P()
                if (backChanged || unitLambda === empty) {
                    unitLambda = transfersActivity::onBackClick
                    composerImpl.m0(unitLambda)
                }
                TransferScreens.showTopUpSuccess(amount, unitLambda as () -> Unit, null, composerImpl, 0)
                return Unit
            }
        }
    }
}
