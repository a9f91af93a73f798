package app.coroutines2

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.Gson
import kotlinx.coroutines.channels.ReceiveChannel
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.qr.QrPaymentInfo
import uz.atto.android.core.models.stations.MetroStation

// The QR payment sheet's (ShowQrPaymentDialog) calls on its view model (PaymentController =
// QrCodeViewModel).

/** The error shown (the head of the error queue) is dropped from the queue. */
fun PaymentController.onErrorShown(error: Exception) = clearErrors()

/** Each event sent on the view model's channel, in order, while the caller's scope lives. */
suspend fun <E> ReceiveChannel<E>.collect(action: suspend (E) -> Unit) {
    for (event in this) action(event)
}

/** A route argument of a model class as JSON: [kind] 0 a metro station, 1 a QR payment's info, 2 a QR code's info. */
class JsonNavType(private val json: Gson, private val kind: Int) : NavType<Any>(isNullableAllowed = false) {
    private val type: Class<*>
        get() = when (kind) {
            0 -> MetroStation::class.java
            1 -> QrPaymentInfo::class.java
            else -> QrInfo::class.java
        }

    override fun get(bundle: Bundle, key: String): Any? = bundle.getString(key)?.let { parseValue(it) }
    override fun parseValue(value: String): Any = json.fromJson(value, type)
    override fun serializeAsValue(value: Any): String = Uri.encode(json.toJson(value))
    override fun put(bundle: Bundle, key: String, value: Any) = bundle.putString(key, json.toJson(value))
}
