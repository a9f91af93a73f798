/*
 * A function object whose invoke picks a branch by caseId, which the constructor fixes, so one
 * instance always takes the same branch. Each branch shown casts the five captures and the
 * argument to fixed types, takes an item count from a captured collection, and passes it with an
 * item builder made from the captures to u1.n_2.t, then returns Unit.
 */
package app.coroutines4

import bq.a
import java.util.Locale
import uz.atto.android.core.models.bus_tickets.BusStation

/**
 * Lambda that handles the capture case selected by [caseId].
 */
class CaptureLambda(
    @JvmField val captureI: Any?,
    @JvmField val captureX: Any?,
    @JvmField val captureY: Any?,
    @JvmField val captureZ: Any?,
    @JvmField val captureD: Any?,
    @JvmField val caseId: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The captures are cast by position, so their types must match the case picked by caseId,
        // or a ClassCastException is thrown. Cases 0, 3, 4, 5 and 9 (library internals) are in
        // CaptureLambdaLibraryCases.kt, 7, 8 and the old else branch (nothing starts them) in
        // CaptureLambdaUnreachedCases.kt.
        return when (caseId) {
            // Case 1 is the only branch shown that passes an item key, built by aj.r0_2 from
            // tripsState, and it passes 4 as the last argument where cases 2 and 6 pass 6.
            1 -> {
                val tripsState = captureI as bq.w1_2
                val onTripClick = captureX as Function1<*, *>
                val onDetailsClick = captureY as Function1<*, *>
                // The texts are cast as nullable, so null captures reach the builder instead of
                // failing the cast.
                val firstText = captureZ as String?
                val secondText = captureD as String?
                val lazyListScope = arg as u1.f_2
                val size = tripsState.a.size
                val itemKey = aj.r0_2(15, tripsState)
                val itemContent = cq.i1_2(tripsState, onTripClick, onDetailsClick, firstText, secondText, 0)
                u1.n_2.t(lazyListScope, size, itemKey, j3.d_2(itemContent, 1124953103, true), 4)
                Unit
            }
            // Case 2 counts the captured list rather than tripsState.a, and passes no key.
            2 -> {
                val list = captureI as List<*>
                val onTripClick = captureX as Function1<*, *>
                val tripsState = captureY as bq.w1_2
                val onTripAdd = captureZ as Function1<*, *>
                // Unlike the texts in case 1, a null selectedState fails this cast.
                val selectedState = captureD as b3.k1_2
                val lazyListScope = arg as u1.f_2
                val size = list.size
                val itemContent = cq.i1_2(list, onTripClick, tripsState, onTripAdd, selectedState)
                u1.n_2.t(lazyListScope, size, null, j3.d_2(itemContent, 1768028601, true), 6)
                Unit
            }
            // Case 6 has the same shape as case 2: the count comes from stations and no key is
            // passed.
            6 -> {
                val stations = captureI as List<*>
                val locale = captureX as Locale
                // Both stations may be null without failing the cast.
                val fromStation = captureY as BusStation?
                val toStation = captureZ as BusStation?
                val onStationClick = captureD as Function1<*, *>
                // In every branch the argument must be a u1.f_2, or the cast throws.
                val lazyListScope = arg as u1.f_2
                val size = stations.size
                val itemContent = cq.i1_2(stations, locale, fromStation, toStation, onStationClick)
                u1.n_2.t(lazyListScope, size, null, j3.d_2(itemContent, 1051395631, true), 6)
                Unit
            }
            else -> throw IllegalStateException("CaptureLambda: no case of kind $caseId")
        }
    }
}
