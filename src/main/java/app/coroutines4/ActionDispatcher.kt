/*
 * Runs one of several actions chosen by the integer kind, casting its two stored values to the
 * types that case needs. Some kinds pass both values to a helper and return its result. Some pass
 * the second value to a callback held in the first and return Unit. Kind 11 computes a horizontal
 * offset, and kind 18 clears a matching error. Any kind without a case does nothing and returns
 * Unit.
 */
package app.coroutines4

import android.content.res.Resources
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
 * The values are untyped and cast only inside invoke, so a wrong pairing for a kind fails with
 * ClassCastException when invoked, not when constructed.
 */
public class ActionDispatcher(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            // The second value may be null here, and the helper's result is returned as is.
            6 -> bq.e_2(first as BusTicketOrder, second as BusTicketOrderDetails?)

            // In the callback kinds the callback's own result is dropped and Unit is returned.
            9 -> {
                (first as (Any?) -> Any?).invoke(second as SeatClass)
                Unit
            }

            11 -> {
                val resources = first as Resources
                val coordinatesState = second as b3.f1_2<l4.z_2?>
                var offset: Int? = null
                if (coordinatesState.value != null) {
                    val coordinates = coordinatesState.value
                    // The width comes from the upper 32 bits of k(), or 0 when the coordinates are
                    // null.
                    val width = if (coordinates != null) (coordinates.k() shr 32).toInt() else 0
                    var left = 0
                    val current = coordinatesState.value
                    if (current != null) {
                        val parent = current.v()
                        // With no parent the position stays 0L, so left is whatever zk.c_2.b gives
                        // for an x of 0f.
                        val position = if (parent != null) parent.D(current, 0L) else 0L
                        left = zk.c_2.b(Float.fromBits((position shr 32).toInt()))
                    }
                    // Integer division applies, e.g. a 1080-pixel screen, width 200 and left 500
                    // give 500 - 880 / 2 = 60. The result is null whenever the state holds no
                    // coordinates.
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

            18 -> {
                val activity = first as ScooterMapActivity
                val scootersViewModel = activity.scootersViewModelLazy
                val errorState = second as b3.f1_2<Throwable?>
                val error = errorState.value
                // == uses equals. The map view model's error is checked first, and if neither view
                // model holds this error nothing is cleared.
                if (error == activity.getMapViewModel().u.a.value) {
                    activity.getMapViewModel().t.k(null)
                } else if (error == (scootersViewModel.value as hq.d_2).l.a.value) {
                    (scootersViewModel.value as hq.d_2).k.k(null)
                }
                Unit
            }

            21 -> {
                (first as (Any?) -> Any?).invoke(second as AppInfo)
                Unit
            }

            // The ref's element is replaced with whatever the second value's function returns.
            22 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                Unit
            }

            27 -> jp.s_2(first as PaymentCard, second as QrInfo)

            // This is the same helper as kind 27, called with a transport card instead of a
            // payment card.
            28 -> jp.s_2(first as TransportCard, second as QrInfo)

            // Kinds 7, 8, 10, 17, 19, 24, 26 and the last are in ActionDispatcherUnreachedCases.kt.
            else -> Unit
        }
}
