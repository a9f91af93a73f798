/*
 * Maps a kind number to a parameterless action. invoke casts the inherited field a to the type
 * that case expects, then either calls d() on it or builds a suspend lambda bound to that view
 * model and hands both to o_2.l, o_2.f or tc_2.a with fixed trailing arguments. The constructor
 * forwards everything except kind to the a_2 base. If a holds a type the chosen case does not
 * expect, the cast throws ClassCastException. Any kind outside 0–25 takes the PinLockViewModel
 * branch.
 */
package app.coroutines2

import c8.g0
import c8.s_2
import app.railways.CreateOrderLambda
import app.railways.OrdersViewModel
import app.railways.PassengerSubmitLambda
import app.railways.PayOrderLambda
import app.railways.PaymentViewModel
import app.railways.RailwayStateRefresher
import app.railways.TrainSearchViewModel
import app.tickets.BusTicketViewModel
import app.tickets.CreateOrderLambda as BusCreateOrderLambda
import app.di.StartupSettingsLoader
import app.di.StartupViewModel
import app.jobs.register.JobsViewModel
import app.jobs.register.JobsWatcher
import app.coroutines5.ActiveDevicesViewModel
import app.coroutines5.MultiActionLambda
import app.coroutines4.SuspendActionLambda
import app.auth.ui.AuthViewModel
import app.auth.ui.PhoneInputViewModel
import app.auth.ui.SaveSessionLambda
import app.auth.ui.TransitSuspendLambda
import app.cards3.TopUpViewModel
import pinlock.PinLockViewModel
import com.google.android.gms.internal.mlkit_vision_face_bundled.tc_2
import kotlin.jvm.internal.a_2
import app.base.n_2
import app.base.o_2

/**
 * The base constructor takes flags second and owner third, which differs from this class's own
 * parameter order, so reordering arguments here would misroute them.
 */
class HiddenDefaultContinuation(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) : a_2(arity, flags, owner, receiver, name, signature), () -> Unit {
    override fun invoke() {
        when(kind) {
            // Kinds 0, 1, 7, 8, 10, 13, 14, 23 and 25 all cast a to g0 and call d(); kind 2 does
            // the same on s_2.
            0 -> (a as g0).d()
            1 -> (a as g0).d()
            2 -> (a as s_2).d()
            3 -> {
                val viewModel = a as OrdersViewModel
                // Kinds 3 and 4 differ only in the last CreateOrderLambda argument, 0 versus 1.
                o_2.l(viewModel, null, CreateOrderLambda(viewModel, null, 0), 3)
            }
            4 -> {
                val viewModel = a as OrdersViewModel
                o_2.l(viewModel, null, CreateOrderLambda(viewModel, null, 1), 3)
            }
            5 -> {
                val viewModel = a as TrainSearchViewModel
                o_2.l(viewModel, null, PassengerSubmitLambda(viewModel, null), 3)
            }
            6 -> {
                val viewModel = a as TrainSearchViewModel
                // Unlike the other o_2.l calls, this one passes n_2.a instead of null and ends
                // with 2 instead of 3.
                o_2.l(viewModel, n_2.a, RailwayStateRefresher(viewModel, null, 0), 2)
            }
            7 -> (a as g0).d()
            8 -> (a as g0).d()
            9 -> {
                val viewModel = a as PaymentViewModel
                o_2.l(viewModel, null, PayOrderLambda(viewModel, null), 3)
            }
            10 -> (a as g0).d()
            11 -> {
                // Same call as kind 9.
                val viewModel = a as PaymentViewModel
                o_2.l(viewModel, null, PayOrderLambda(viewModel, null), 3)
            }
            12 -> {
                val viewModel = a as StartupViewModel
                o_2.l(viewModel, null, StartupSettingsLoader(viewModel, null, 0), 3)
            }
            13 -> (a as g0).d()
            14 -> (a as g0).d()
            15 -> {
                val viewModel = a as JobsViewModel
                // This JobsWatcher is not given the view model. Kinds 15 and 17 differ only in its
                // second argument, 0 versus 1.
                tc_2.a(viewModel, JobsWatcher(2, 0, null))
            }
            16 -> {
                val viewModel = a as ActiveDevicesViewModel
                o_2.f(viewModel, MultiActionLambda(viewModel, null, 3), 3)
            }
            17 -> {
                val viewModel = a as ActiveDevicesViewModel
                tc_2.a(viewModel, JobsWatcher(2, 1, null))
            }
            18 -> {
                val viewModel = a as ActiveDevicesViewModel
                o_2.f(viewModel, SuspendActionLambda(viewModel, null, 10), 3)
            }
            19 -> {
                val viewModel = a as AuthViewModel
                o_2.f(viewModel, SaveSessionLambda(viewModel, null, 0), 3)
            }
            20 -> {
                val viewModel = a as PhoneInputViewModel
                o_2.f(viewModel, TransitSuspendLambda(viewModel, null), 3)
            }
            21 -> {
                // BusCreateOrderLambda is the tickets CreateOrderLambda under an import alias,
                // separate from the railways one used in kinds 3 and 4.
                val viewModel = a as BusTicketViewModel
                o_2.l(viewModel, null, BusCreateOrderLambda(viewModel, null, 1), 3)
            }
            22 -> {
                val viewModel = a as BusTicketViewModel
                o_2.l(viewModel, null, BusTicketActionLambda(viewModel, null), 3)
            }
            23 -> (a as g0).d()
            24 -> {
                val viewModel = a as TopUpViewModel
                o_2.l(viewModel, null, TopUpActionLambda(viewModel, null), 3)
            }
            25 -> (a as g0).d()
            else -> {
                val viewModel = a as PinLockViewModel
                o_2.l(viewModel, null, ViewModelActionLambda(viewModel, null, 22), 3)
            }
        }
    }
}
