package app.ui5

import app.compose4.SizeCache
import app.compose4.SizeCacheLookup
import app.common.Ids
import lazylist2.LazyItemFactory
import app.items.LazyItemState
import app.layout.LazyStateHolder
import app.model.Payload
import app.nodes.Holder

import app.dispatch2.*
import android.os.RemoteException
import app.binder.RemoteCallException
import app.common.ComposeSupport
import app.common.IconResources
import app.dispatch2.ComposeUtils
import app.geometry.TimeStamp
import app.nodes.ModifierScope
import app.remote.DelegateBinder
import app.scanner.codec.IconComposable
import uz.genesis.asop.R

/*
 * Cases of ComposeActionFunction that are library internals (Jetpack Compose runtime/foundation/ui:
 * saveable state, intrinsic measure blocks, alignment, lazy layout and window insets; case 28 the Google
 * Maps SDK binder): they read the library's private state, so they can't compile outside it; only the
 * library starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).
 */
private fun caseBodies(p1: Any?, p2: Any?, switchValue: Int): Any? = when (switchValue) {
    // case0
        0 -> (p2 as PassengerStateLambda).saveableValue()
    // case1to8
        // Cases 5 to 8 reach the same four intrinsic queries as 1 to 4, in a different order.
        // Existing callers depend on each number, so don't renumber them.
        1 -> (p1 as LazyStateHolder).maxIntrinsicWidth(p2 as Int)
        2 -> (p1 as LazyStateHolder).minIntrinsicWidth(p2 as Int)
        3 -> (p1 as LazyStateHolder).maxIntrinsicHeight(p2 as Int)
        4 -> (p1 as LazyStateHolder).minIntrinsicHeight(p2 as Int)
        5 -> (p1 as LazyStateHolder).minIntrinsicWidth(p2 as Int)
        6 -> (p1 as LazyStateHolder).maxIntrinsicWidth(p2 as Int)
        7 -> (p1 as LazyStateHolder).minIntrinsicHeight(p2 as Int)
        8 -> (p1 as LazyStateHolder).maxIntrinsicHeight(p2 as Int)
    // case10
        // The Ltr multiplier is 0, so the result is always 0. Otherwise it is (p1 / 2) * 2, so a
        // width of 100 gives 0 for Ltr and 100 otherwise.
        10 -> Math.round(((p1 as Int) / 2.0f) * (1 + when (p2 as l5.m_2) { l5.m_2.Ltr -> -1; else -> 1 }))
    // case15
        15 -> {
            val step = p2 as u1.u_2
            listOf(step.e.b.h(), step.e.c.h())
        }
    // case21
        21 -> {
            val composer = p1 as b3.w_2
            composer.b0(-305813032)
            // Reading the static cache initializes its holder class.
            SizeCache.cache
            val insets = SizeCacheLookup.current(composer).n
            composer.p(false)
            insets
        }
    // case24
        24 -> LazyItemState(Ids.of(1))
    // case25
        // The cast in the first element smart-casts p2, so the second element reads position
        // without casting again.
        25 -> listOf((p2 as LazyItemFactory).position.b.h(), p2.position.c.h())
    // case26
        26 -> (p2 as Holder).saveState()
    // case28
        28 -> {
            (p1 as ModifierScope).target.d(p2 as Payload)
            Unit
        }
    // caseElse
        else -> {
            // Any switchValue not matched above, including negatives and values above 28, lands
            // here.
            val target = (p1 as ModifierScope).target
            val offset = p2 as TimeStamp
            // Both coordinates come from one packed value and are written as two floats, x first,
            // before the transaction with code 24.
            val x = TimeStamp.xOf(offset.packedValue)
            val y = TimeStamp.yOf(offset.packedValue)
            try {
                val proxy = target.a as DelegateBinder
                val parcel = proxy.obtainParcel()
                parcel.writeFloat(x)
                parcel.writeFloat(y)
                proxy.transact(parcel, 24)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
            Unit
        }
}
