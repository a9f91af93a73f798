package app.ui5

import app.dispatch2.*
import android.os.RemoteException
import app.binder.RemoteCallException
import app.common.ComposeSupport
import app.common.IconResources
import app.common.Ids
import app.compose4.SizeCache
import app.compose4.SizeCacheLookup
import app.dispatch2.ComposeUtils
import app.geometry.TimeStamp
import lazylist2.LazyItemFactory
import app.items.LazyItemState
import app.layout.LazyStateHolder
import app.model.Payload
import app.nodes.Holder
import app.nodes.ModifierScope
import app.remote.DelegateBinder
import app.scanner.codec.IconComposable
import uz.genesis.asop.R

/**
 * switchValue selects one action per instance. Each branch casts p1 and p2 to its own types, so
 * wrong argument types throw ClassCastException.
 */
class ComposeActionFunction(marker: Byte, val switchValue: Int) : Function2<Any?, Any?, Any?> {

    // Ignores its argument and always selects variant 27.
    constructor(ignored: Int) : this(0, 27)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchValue) {
        0 -> (p2 as PassengerStateLambda).saveableValue()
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
        9 -> {
            val composer = p1 as b3.w_2
            val changed = p2 as Int
            // changed and 3 != 2 is false only when the low two bits of changed are exactly 2. The
            // result of S decides whether V is called.
            if (!composer.S(changed and 1, changed and 3 != 2)) {
                composer.V()
            }
            Unit
        }
        // The Ltr multiplier is 0, so the result is always 0. Otherwise it is (p1 / 2) * 2, so a
        // width of 100 gives 0 for Ltr and 100 otherwise.
        10 -> Math.round(((p1 as Int) / 2.0f) * (1 + when (p2 as l5.m_2) { l5.m_2.Ltr -> -1; else -> 1 }))
        // These variants draw nothing. They only test the changed flags and call V when S returns
        // false.
        11, 14, 17, 19, 20, 22, 23 -> {
            val composer = p1 as b3.w_2
            val changed = p2 as Int
            if (!composer.S(changed and 1, changed and 3 != 2)) {
                composer.V()
            }
            Unit
        }
        12 -> {
            val composer = p1 as b3.w_2
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
                SheetKt.icon(
                    IconResources.load(R.drawable.ic_back, 0, composer),
                    "Navigate back",
                    null,
                    (composer.j(CallbackHolder.local) as CarDetailAlternate).contentColor(),
                    composer,
                    48,
                    4
                )
            } else {
                composer.V()
            }
            Unit
        }
        13 -> {
            val composer = p1 as b3.w_2
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
                SheetKt.icon(IconResources.load(R.drawable.ic_calendar, 0, composer), null, null, 0L, composer, 48, 12)
            } else {
                composer.V()
            }
            Unit
        }
        15 -> {
            val step = p2 as u1.u_2
            listOf(step.e.b.h(), step.e.c.h())
        }
        16 -> {
            val composer = p1 as b3.w_2
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
                IconComposable.icon(
                    IconResources.load(R.drawable.ic_technical_passport, 0, composer),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12
                )
            } else {
                composer.V()
            }
            Unit
        }
        18 -> {
            val composer = p1 as b3.w_2
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
                IconComposable.icon(
                    IconResources.load(R.drawable.ic_reg_number, 0, composer),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12
                )
            } else {
                composer.V()
            }
            Unit
        }
        21 -> {
            val composer = p1 as b3.w_2
            composer.b0(-305813032)
            // Reading the static cache initializes its holder class.
            SizeCache.cache
            val insets = SizeCacheLookup.current(composer).n
            composer.p(false)
            insets
        }
        24 -> LazyItemState(Ids.of(1))
        // The cast in the first element smart-casts p2, so the second element reads position
        // without casting again.
        25 -> listOf((p2 as LazyItemFactory).position.b.h(), p2.position.c.h())
        26 -> (p2 as Holder).saveState()
        27 -> {
            ComposeSupport.content(p1 as b3.p_2, ComposeUtils.changedFlags(1))
            Unit
        }
        28 -> {
            (p1 as ModifierScope).target.d(p2 as Payload)
            Unit
        }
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
}
