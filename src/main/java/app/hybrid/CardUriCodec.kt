/*
 * Lets navigation arguments carry a card by storing it as a URI-encoded string: the card's type
 * name followed by its JSON. put and serializeAsValue go through encodeCard, and get and
 * parseValue reverse it with decodeCard, which picks the serializer from the prefix. Only
 * TransportCard and PaymentCard are handled. Any other card, or a string with neither prefix,
 * throws.
 */
package app.hybrid

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType as NavTypeBase
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard

class CardUriCodec(isNullableAllowed: Boolean) : NavTypeBase<AbstractCard>(isNullableAllowed) {
    /**
     * A missing key gives null rather than an exception.
     */
    override fun get(bundle: Bundle, key: String): AbstractCard? =
        bundle.getString(key)?.let { decodeCard(it) }
    override fun put(bundle: Bundle, key: String, value: AbstractCard) =
        bundle.putString(key, encodeCard(value))
    override fun parseValue(value: String): AbstractCard = decodeCard(value)
    override fun serializeAsValue(value: AbstractCard): String = encodeCard(value)

    companion object {
        // Shared instance that accepts a null argument.
        val instance = CardUriCodec(true)

        // The card type name is prefixed to its JSON form so the right serializer can be picked when decoding
        private fun encodeCard(value: AbstractCard): String = Uri.encode(when(value) {
            is TransportCard -> "TransportCard" + JsonFormat.json.encodeToString(TransportCard.serializer(), value)
            is PaymentCard -> "PaymentCard" + JsonFormat.json.encodeToString(PaymentCard.serializer(), value)
            else -> throw RuntimeException("Unsupported card type")
        })
        private fun decodeCard(value: String): AbstractCard = (Uri.decode(value).let {
            when {
                // The substring offsets are the prefix lengths: "TransportCard" has 13 characters
                // and "PaymentCard" has 11, so only the JSON remains.
                it.startsWith("TransportCard") ->
                    JsonFormat.json.decodeFromString(TransportCard.serializer(), it.substring(13))
                it.startsWith("PaymentCard") ->
                    JsonFormat.json.decodeFromString(PaymentCard.serializer(), it.substring(11))
                else -> throw RuntimeException("Unsupported card type")
            }
        })
    }
}
