package app.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.Gson
import com.google.gson.JsonObject
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard

// Route argument types of the QR payment sheet (ShowQrPaymentDialog's type map): model classes
// carried as their JSON, as the QR payment screen's own routes carry them.

/** The JSON the route arguments are written with. */
val AppJson: Gson = Gson()

/** A card route argument: a transport or a bank card, as JSON with its kind. */
object CardNavType : NavType<AbstractCard>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): AbstractCard? = bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): AbstractCard {
        val wrapper = AppJson.fromJson(value, JsonObject::class.java)
        val card = wrapper.get("card")
        return if (wrapper.get("kind").asString == "transport") {
            AppJson.fromJson(card, TransportCard::class.java)
        } else {
            AppJson.fromJson(card, PaymentCard::class.java)
        }
    }

    override fun serializeAsValue(value: AbstractCard): String = Uri.encode(toJson(value))

    override fun put(bundle: Bundle, key: String, value: AbstractCard) = bundle.putString(key, toJson(value))

    private fun toJson(card: AbstractCard): String = JsonObject().apply {
        addProperty("kind", if (card is TransportCard) "transport" else "payment")
        add("card", AppJson.toJsonTree(card))
    }.toString()
}
