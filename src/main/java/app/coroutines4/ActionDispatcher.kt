package app.coroutines4

import android.content.res.Resources
import app.ui.flow.v3_2
import kotlin.jvm.internal.Ref
import l4.D
import l4.k
import l4.v
import kotlin.reflect.KClass
import app.scooter.map.k
import hq.k
import hq.l
import hq.t
import hq.u
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.HistoryTicket
import uz.atto.android.core.models.railways.SeatClass
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.scooters.ScooterMapActivity

/**
 * Runs one of several actions chosen by kind. The types of first and second depend on kind and are
 * cast without checks, so a mismatched pair throws ClassCastException when invoked.
 */
public class ActionDispatcher(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            6 -> bq.e_2(first as BusTicketOrder, second as BusTicketOrderDetails?)

            7 -> listOf((first as h9.f_2) to (second as KClass<*>))

            8 -> {
                (first as (Any?) -> Any?).invoke((second as v3_2).c)
                Unit
            }

            9 -> {
                (first as (Any?) -> Any?).invoke(second as SeatClass)
                Unit
            }

            10 -> {
                (first as (Any?) -> Any?).invoke(second as bq.t1_2)
                Unit
            }

            // Horizontal offset of the element's left edge from the position that would centre it
            // on screen, or null without coordinates. For example, a screen width of 1080, a width
            // of 200 and a left of 500 give 500 - 440 = 60.
            11 -> {
                val resources = first as Resources
                val coordinatesState = second as b3.f1_2<l4.z_2?>
                var offset: Int? = null
                if (coordinatesState.value != null) {
                    val coordinates = coordinatesState.value
                    // The width is the upper 32 bits of the packed size.
                    val width = if (coordinates != null) (coordinates.k() shr 32).toInt() else 0
                    var left = 0
                    val current = coordinatesState.value
                    if (current != null) {
                        val parent = current.v()
                        // Without a parent the position is 0, so left stays 0.
                        val position = if (parent != null) parent.D(current, 0L) else 0L
                        left = zk.c_2.b(Float.fromBits((position shr 32).toInt()))
                    }
                    offset = left - (resources.displayMetrics.widthPixels - width) / 2
                }
                offset
            }

            12 -> {
                (first as (Any?) -> Any?).invoke(second as HistoryTicket)
                Unit
            }

            13 -> {
                (first as (Any?) -> Any?).invoke(second as BusTicketOrder)
                Unit
            }

            14 -> {
                (first as (Any?) -> Any?).invoke(second as HistoryOrder)
                Unit
            }

            // Joins the elements with ", " when the collection is non-empty, otherwise returns the
            // fallback.
            17 -> {
                val ref = first as Ref.ObjectRef<*>
                val fallback = second as String
                if (!(ref.element as l3.o_2<*>).isEmpty()) {
                    (ref.element as Iterable<*>).joinToString(", ", transform = cq.g2_2(15) as (Any?) -> CharSequence)
                } else {
                    fallback
                }
            }

            // Clears whichever source's error equals the error currently shown. If it matches
            // neither, nothing is cleared.
            18 -> {
                val activity = first as ScooterMapActivity
                val scootersViewModel = activity.scootersViewModelLazy
                val errorState = second as b3.f1_2<Throwable?>
                val error = errorState.value
                if (error == activity.getMapViewModel().u.a.value) {
                    activity.getMapViewModel().t.k(null)
                } else if (error == (scootersViewModel.value as hq.d_2).l.a.value) {
                    (scootersViewModel.value as hq.d_2).k.k(null)
                }
                Unit
            }

            19 -> {
                val viewModel = first as hq.d_2
                val state = second as b3.f1_2<Any?>
                // Sets the flag, empties the list and clears the state, in that order.
                viewModel.c = true
                viewModel.e.k(emptyList())
                state.value = null
                Unit
            }

            21 -> {
                (first as (Any?) -> Any?).invoke(second as AppInfo)
                Unit
            }

            22 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                Unit
            }

            24 -> {
                val delegate = first as e2.d_2
                val event = second as e2.g_2
                delegate.d.invoke(event)
                Unit
            }

            26 -> {
                (first as kl.m_2).q(second)
                Unit
            }

            27 -> jp.s_2(first as PaymentCard, second as QrInfo)

            28 -> jp.s_2(first as TransportCard, second as QrInfo)

            else -> {
                (first as (Any?) -> Any?).invoke((second as iq.s_2).c)
                Unit
            }
        }
}
