/*
 * Reads one of several flag values chosen by the number it was built with, and also supplies the
 * wall-clock time. Each branch first calls an accessor on a holder object, then reads a flag; four
 * branches convert a Long flag to Int, two return strings and four return booleans. The companion
 * keeps ten preset instances, one for each number 0 through 9, and builds intents that open
 * CardsActivity with an optional card and two add-card switches.
 */
package app.dispatch4

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.g9_2
import com.google.android.gms.internal.measurement.h9_2
import com.google.android.gms.internal.measurement.l9_2
import com.google.android.gms.internal.measurement.m9_2
import com.google.android.gms.internal.measurement.n9_2
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.t8_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.v8_2

import clock.AppContent

import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.ui.cards.CardsActivity

class FlagSource(val value: Int) : FlagSupplier, AppContent {
    override fun now() = System.currentTimeMillis()

    /**
     * Any value outside 0 to 8, including 9 and negatives, falls into the last branch. The toInt
     * conversions keep only the low 32 bits of the Long.
     */
    override fun value(): Any? = when (value) {
        0 -> {
            d7_2.i.get()
            f7_2.g.b() as String?
        }
        1 -> {
            d7_2.i.get()
            (f7_2.u.b() as Long).toInt()
        }
        2 -> {
            d7_2.i.get()
            (f7_2.x.b() as Long).toInt()
        }
        3 -> {
            d7_2.i.get()
            f7_2.D.b() as String?
        }
        4 -> {
            d7_2.i.get()
            (f7_2.W.b() as Long).toInt()
        }
        5 -> {
            d7_2.i.get()
            (f7_2.B.b() as Long).toInt()
        }
        6 -> {
            l9_2.i.a.a as m9_2
            n9_2.a.b() as Boolean
        }
        7 -> {
            f9_2.i.a.a as g9_2
            h9_2.a.b() as Boolean
        }
        8 -> {
            q8_2.i.get()
            s8_2.b.b() as Boolean
        }
        else -> {
            t8_2.i.a.a as u8_2
            v8_2.a.b() as Boolean
        }
    }

    companion object {
        @JvmField
        val Key00 = FlagSource(0)
        @JvmField
        val Key01 = FlagSource(1)
        @JvmField
        val Key02 = FlagSource(2)
        @JvmField
        val Key03 = FlagSource(3)
        @JvmField
        val Key04 = FlagSource(4)
        @JvmField
        val Key05 = FlagSource(5)
        @JvmField
        val Key06 = FlagSource(6)
        @JvmField
        val Key07 = FlagSource(7)
        @JvmField
        val Key08 = FlagSource(8)
        @JvmField
        val Key09 = FlagSource(9)

        @JvmStatic
        fun createIntent(
            context: Context,
            card: AbstractCard?,
            showCardAddition: Boolean,
            showVirtualCardAddition: Boolean
        ): Intent {
            // A TransportCard goes under transport_card and a PaymentCard under payment_card; a
            // null card or any other AbstractCard adds no card extra, while both booleans are
            // always added.
            val intent = Intent(context, CardsActivity::class.java)
            if (card is TransportCard) {
                intent.putExtra("transport_card", card as Parcelable)
            } else if (card is PaymentCard) {
                intent.putExtra("payment_card", card as Parcelable)
            }
            intent.putExtra("show_add_card", showCardAddition)
            intent.putExtra("show_add_virtual_card", showVirtualCardAddition)
            return intent
        }

        @JvmStatic
        fun createIntentForAddCard(context: Context) = createIntent(context, null, true, false)

        /**
         * Bit 2 of [defaultsMask] drops the card; bits 4 and 8 turn off the add-card and
         * add-virtual-card options.
         */
        @JvmStatic
        fun start(context: Context, card: AbstractCard?, defaultsMask: Int) {
            // A mask of 6 drops the card and hides add-card but keeps add-virtual-card, since 6
            // has bits 2 and 4 set but not 8.
            val selectedCard = if ((defaultsMask and 2) != 0) null else card
            val showCardAddition = (defaultsMask and 4) == 0
            val showVirtualCardAddition = (defaultsMask and 8) == 0
            context.startActivity(createIntent(context, selectedCard, showCardAddition, showVirtualCardAddition))
        }
    }
}
