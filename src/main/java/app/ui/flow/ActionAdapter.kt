/*
 * Adapts a one-argument callback into a function that takes one untyped argument. The integer
 * kind, fixed at construction, decides how the argument is cast and which action object wraps it
 * before it reaches the callback. Most kinds wrap a card, trip, ticket, QR result, card map, or
 * parking brand or model in a matching event type. A few kinds filter, transform or throw instead.
 * Any kind not matched explicitly, such as 1, 4, 21 or 22, falls into the final branch and is
 * treated as a CarModel.
 */
package app.ui.flow

import app.transit.AbstractCardWrapper
import app.transit.AbstractCardWrapperAlt
import app.transit.CardBlockRequested
import app.transit.CardDeleteRequest
import app.transit.CardRemoval
import app.transit.CardRequest2
import app.transit.CardSelected
import app.transit.CardSelection
import app.transit.CardsLoaded
import app.transit.CardsLoaded2
import app.transit.QrScanned
import app.transit.TicketSelection
import app.transit.TransportCardSelection
import app.transit.TripCompleted
import app.transit.TripDetected
import app.transit.TripSelected
import kn.ReducerAction
import parking.BrandSelected
import parking.ClearSelection
import parking.ModelSelected
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.CarModel
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.tickets.Ticket
import actionmode.InteropUtils

/**
 * Every kind except 23 dereferences callback with !!, so a null callback makes those kinds throw
 * when invoked. Kind 23 never touches the callback.
 */
class ActionAdapter(
    val callback: ((Any) -> Any)?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kinds 2 and 3 return whatever the callback returns, kind 23 throws, and every other kind
     * returns Unit. Each cast throws if arg is null or of another type, so callers must pair each
     * kind with its matching argument type.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Only payment cards reach the callback. Any other AbstractCard is silently dropped
            // and the call still returns Unit. Kind 24 behaves identically.
            0 -> {
                val card = arg as AbstractCard
                if (card is PaymentCard) callback!!.invoke(card)
                Unit
            }

            2 -> {
                val id = arg as Long
                callback!!.invoke(id)
            }

            3 -> {
                // arg is wrapped as it is, without a cast, so this kind accepts null or a value of
                // any type.
                callback!!.invoke(ReducerAction(arg))
            }

            5 -> {
                callback!!.invoke(AbstractCardWrapper(arg as AbstractCard))
                Unit
            }

            6 -> {
                callback!!.invoke(TripCompleted(arg as Trip))
                Unit
            }

            7 -> {
                callback!!.invoke(TripDetected(arg as Trip))
                Unit
            }

            8 -> {
                callback!!.invoke(TicketSelection(arg as Ticket))
                Unit
            }

            9 -> {
                callback!!.invoke(CardRequest2(arg as AbstractCard))
                Unit
            }

            10 -> {
                callback!!.invoke(TransportCardSelection(arg as TransportCard))
                Unit
            }

            11 -> {
                callback!!.invoke(AbstractCardWrapperAlt(arg as AbstractCard))
                Unit
            }

            12 -> {
                val card = arg as TransportCard
                // The request carries the opposite of the card's current flag: a card with
                // isBlockedByUser true produces a request holding false, and a card with false
                // produces true.
                callback!!.invoke(CardBlockRequested(card, !card.isBlockedByUser))
                Unit
            }

            13 -> {
                callback!!.invoke(CardRemoval(arg as AbstractCard))
                Unit
            }

            14 -> {
                callback!!.invoke(CardSelected(arg as AbstractCard))
                Unit
            }

            15 -> {
                callback!!.invoke(CardSelection(arg as AbstractCard))
                Unit
            }

            16 -> {
                callback!!.invoke(CardDeleteRequest(arg as AbstractCard))
                Unit
            }

            17 -> {
                // Only the container is cast to Map; its key and value types are not checked here,
                // and the same holds for kind 20.
                callback!!.invoke(CardsLoaded2(arg as Map<*, *>))
                Unit
            }

            18 -> {
                callback!!.invoke(QrScanned(arg as QrInfo))
                Unit
            }

            19 -> {
                callback!!.invoke(TripSelected(arg as Trip))
                Unit
            }

            20 -> {
                callback!!.invoke(CardsLoaded(arg as Map<*, *>))
                Unit
            }

            // The exception is built from arg and thrown rather than returned, so this kind never
            // reaches the callback.
            23 -> throw InteropUtils.createException(arg)

            24 -> {
                val card = arg as AbstractCard
                if (card is PaymentCard) callback!!.invoke(card)
                Unit
            }

            25 -> {
                // A brand is built from the raw name string and sent before ClearSelection, so the
                // receiver sees the selection first and then the clear. The second call needs no
                // !! because the first has already shown callback to be non-null.
                callback!!.invoke(BrandSelected(CarBrand(brandName = arg as String)))
                callback.invoke(ClearSelection)
                Unit
            }

            26 -> {
                // This follows the same two-step sequence as kind 25, but builds a model from the
                // name string.
                callback!!.invoke(ModelSelected(CarModel(modelName = arg as String)))
                callback.invoke(ClearSelection)
                Unit
            }

            27 -> {
                callback!!.invoke(BrandSelected(arg as CarBrand))
                Unit
            }

            else -> {
                // This branch catches every unlisted kind, so an unexpected kind fails only when
                // arg is not a CarModel.
                callback!!.invoke(ModelSelected(arg as CarModel))
                Unit
            }
        }
    }
}
