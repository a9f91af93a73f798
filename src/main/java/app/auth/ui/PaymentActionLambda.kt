/*
 * Dispatches one three-argument call to one of four view model actions, chosen by actionKind. In
 * each branch the untyped arguments and the stored receiver are cast to the kind's types. A
 * suspend job is then built from them and handed to a launch helper. Passing arguments of the
 * wrong type for the kind fails with a ClassCastException.
 */
package app.auth.ui

import app.cards3.CardsViewModel
import app.coroutines4.MultiCaseSuspendLambda
import app.jobs.QrPaymentJob
import app.tasks.ParkingCarContinuation
import app.tickets.BusTicketViewModel
import app.viewmodel.launchAction
import app.viewmodel.launchWithLoading
import transfers.TransferViewModel
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import java.math.BigDecimal
import kotlin.jvm.functions.Function3

/**
 * Bound three-argument function reference; [actionKind] selects the view model action that is launched.
 */
class PaymentActionLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionKind: Int
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), Function3<Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (actionKind) {
            // The arguments arrive as fullName, phone, password. The job receives them reordered
            // as phone, password, fullName.
            0 -> {
                val fullName = p1 as String
                val phoneNumber = p2 as String
                val password = p3 as String
                val vm = this.a as AuthViewModel
                // Only this branch uses launchWithLoading; the other three use launchAction with a
                // null first argument.
                vm.launchWithLoading(MultiCaseSuspendLambda(vm, phoneNumber, password, fullName, null, 14), 3)
            }

            1 -> {
                val cardNumber = p1 as String
                val cardExpiry = p2 as String
                val cardPhoneNumber = p3 as String
                val vm = this.a as BusTicketViewModel
                vm.launchAction(null, ParkingCarContinuation(vm, cardNumber, cardExpiry, cardPhoneNumber, null, 3), 3)
            }

            2 -> {
                val transportCard = p1 as TransportCard
                val paymentCard = p2 as PaymentCard
                val amount = p3 as BigDecimal
                val vm = this.a as CardsViewModel
                vm.launchAction(null, QrPaymentJob(vm, transportCard, paymentCard, amount, null, 11), 3)
            }

            else -> {
                val senderCard = p1 as TransportCard
                val receiverCard = p2 as TransportCard
                val amount = p3 as BigDecimal
                val vm = this.a as TransferViewModel
                vm.launchAction(null, QrPaymentJob(vm, senderCard, receiverCard, amount, null, 13), 3)
            }
        }
        // Always returns Unit, because each branch only launches its job and does not wait for the
        // job's result.
        return Unit
    }
}
