/*
 * Carries a model object as a navigation argument by turning it into JSON text, with typeIndex
 * fixed at construction choosing the serializer. Indices 0 and 5 use MetroStation, 1 and 6 use
 * QrPaymentInfo, 3 uses OrderBooking and 4 uses TransferRequest, while 2 and any other value use
 * QrInfo. e writes the JSON into a Bundle and a reads it back from there. f makes a URI-escaped
 * string for a route and d parses it back. Each pair only round-trips when both calls come from an
 * instance with the same typeIndex branch.
 */
package app.coroutines2

import android.net.Uri
import android.os.Bundle
import app.json.JsonCodec
import app.json.decode
import app.json.encode
import c8.o0_2
import app.core2.j0_2
import uz.atto.android.core.models.cards.TransferRequest
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.qr.QrPaymentInfo
import uz.atto.android.core.models.railways.OrderBooking
import uz.atto.android.core.models.stations.MetroStation

/**
 * Navigation argument type that stores a model as JSON; [typeIndex] selects the model class.
 */
class SerializableNavType(
    private val json: JsonCodec,
    private val typeIndex: Int,
) : o0_2(false) {

    /**
     * Looks up the string under key and returns null at once when the Bundle has no String mapping
     * for it, so decoding is skipped. Otherwise the text is decoded with the chosen model's
     * serializer after that serializer is passed through j0_2.a.
     */
    override fun a(key: String, bundle: Bundle): Any? {
        when (typeIndex) {
            0 -> {
                val encoded = bundle.getString(key) ?: return null
                return json.decode(encoded, j0_2.a(MetroStation.serializer()))
            }
            1 -> {
                val encoded = bundle.getString(key) ?: return null
                return json.decode(encoded, j0_2.a(QrPaymentInfo.serializer()))
            }
            2 -> {
                val encoded = bundle.getString(key) ?: return null
                return json.decode(encoded, j0_2.a(QrInfo.serializer()))
            }
            3 -> {
                val encoded = bundle.getString(key) ?: return null
                return json.decode(encoded, j0_2.a(OrderBooking.serializer()))
            }
            4 -> {
                val encoded = bundle.getString(key) ?: return null
                return json.decode(encoded, j0_2.a(TransferRequest.serializer()))
            }
            // Indices 5 and 6 repeat the models of 0 and 1 here and in the other three methods, so
            // instances built with 0 and 5, or 1 and 6, behave identically.
            5 -> {
                val encoded = bundle.getString(key) ?: return null
                return json.decode(encoded, j0_2.a(MetroStation.serializer()))
            }
            6 -> {
                val encoded = bundle.getString(key) ?: return null
                return json.decode(encoded, j0_2.a(QrPaymentInfo.serializer()))
            }
            else -> {
                // Every typeIndex outside 0..6, including negative ones, falls to QrInfo. d, e and
                // f use the same fallback.
                val encoded = bundle.getString(key) ?: return null
                return json.decode(encoded, j0_2.a(QrInfo.serializer()))
            }
        }
    }

    /**
     * Parses a route argument. Uri.decode first undoes the percent escaping added by f, so
     * %7B%22a%22%3A1%7D becomes {"a":1} before it reaches the JSON decoder.
     */
    override fun d(value: String): Any? {
        when (typeIndex) {
            0 -> {
                val decoded = Uri.decode(value)
                return json.decode(decoded, MetroStation.serializer())
            }
            1 -> {
                val decoded = Uri.decode(value)
                return json.decode(decoded, QrPaymentInfo.serializer())
            }
            2 -> {
                val decoded = Uri.decode(value)
                return json.decode(decoded, QrInfo.serializer())
            }
            3 -> {
                val decoded = Uri.decode(value)
                return json.decode(decoded, OrderBooking.serializer())
            }
            4 -> {
                val decoded = Uri.decode(value)
                return json.decode(decoded, TransferRequest.serializer())
            }
            5 -> {
                val decoded = Uri.decode(value)
                return json.decode(decoded, MetroStation.serializer())
            }
            6 -> {
                val decoded = Uri.decode(value)
                return json.decode(decoded, QrPaymentInfo.serializer())
            }
            else -> {
                val decoded = Uri.decode(value)
                return json.decode(decoded, QrInfo.serializer())
            }
        }
    }

    /**
     * Stores the value as a JSON string under key, which a later reads back with the matching
     * branch. The value is passed through as Any?, so it has to be an instance of the model that
     * typeIndex selects for that serializer to write it.
     */
    override fun e(bundle: Bundle, key: String, value: Any?) {
        when (typeIndex) {
            0 -> {
                val encoded = json.encode(MetroStation.serializer(), value)
                bundle.putString(key, encoded)
            }
            1 -> {
                val encoded = json.encode(QrPaymentInfo.serializer(), value)
                bundle.putString(key, encoded)
            }
            2 -> {
                val encoded = json.encode(QrInfo.serializer(), value)
                bundle.putString(key, encoded)
            }
            3 -> {
                val encoded = json.encode(OrderBooking.serializer(), value)
                bundle.putString(key, encoded)
            }
            4 -> {
                val encoded = json.encode(TransferRequest.serializer(), value)
                bundle.putString(key, encoded)
            }
            5 -> {
                val encoded = json.encode(MetroStation.serializer(), value)
                bundle.putString(key, encoded)
            }
            6 -> {
                val encoded = json.encode(QrPaymentInfo.serializer(), value)
                bundle.putString(key, encoded)
            }
            else -> {
                val encoded = json.encode(QrInfo.serializer(), value)
                bundle.putString(key, encoded)
            }
        }
    }

    /**
     * Builds the text placed into a route. Uri.encode turns characters such as {, quotes and :
     * into percent escapes, so {"a":1} becomes %7B%22a%22%3A1%7D and cannot split the path or
     * query. d reverses exactly this step.
     */
    override fun f(value: Any?): String {
        when (typeIndex) {
            0 -> {
                val encoded = json.encode(MetroStation.serializer(), value)
                return Uri.encode(encoded)
            }
            1 -> {
                val encoded = json.encode(QrPaymentInfo.serializer(), value)
                return Uri.encode(encoded)
            }
            2 -> {
                val encoded = json.encode(QrInfo.serializer(), value)
                return Uri.encode(encoded)
            }
            3 -> {
                val encoded = json.encode(OrderBooking.serializer(), value)
                return Uri.encode(encoded)
            }
            4 -> {
                val encoded = json.encode(TransferRequest.serializer(), value)
                return Uri.encode(encoded)
            }
            5 -> {
                val encoded = json.encode(MetroStation.serializer(), value)
                return Uri.encode(encoded)
            }
            6 -> {
                val encoded = json.encode(QrPaymentInfo.serializer(), value)
                return Uri.encode(encoded)
            }
            else -> {
                // This is the out-of-range fallback, the same QrInfo branch used by a, d and e. A
                // value written here can therefore be parsed by d with an instance of the same
                // typeIndex.
                val encoded = json.encode(QrInfo.serializer(), value)
                return Uri.encode(encoded)
            }
        }
    }
}
