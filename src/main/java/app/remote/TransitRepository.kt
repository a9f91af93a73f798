/*
 * Wraps the server calls for bus QR payments and railway tickets, and sends each one through the
 * inherited apiHelper's proceedSuspend. The two fields change meaning with the constructor. The QR
 * constructor stores user settings and the QR api, while the railway constructor stores the
 * railway api and a date format. Each method casts the fields to the types it needs, so QR methods
 * work only on a QR-built instance and railway methods only on a railway-built one; a mismatch
 * throws ClassCastException at the cast. Both pay methods also add each returned payment to a JSON
 * list kept in user settings.
 */
package app.remote

import app.api.ApiCallHandler
import app.api.QrApi
import app.api.RailwayApi
import app.base.BaseRepository
import app.settings.UserSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.BusQrPaymentRequest
import uz.atto.android.core.models.qr.PaymentCardQrRequest
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.qr.QrPaymentInfo
import uz.atto.android.core.models.qr.TransportCardQrRequest
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.OrderState
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.railways.ReversalInfo
import uz.atto.android.core.models.railways.ReverseTicketRequest

class TransitRepository : BaseRepository {
    // UserSettings for QR payments, RailwayApi for railways
    val settings: Any

    // QrApi for QR payments, date format for railway searches
    val qrApi: Any

    constructor(userSettings: UserSettings, qrApi: QrApi, apiHelper: ApiCallHandler) : super(apiHelper) {
        settings = userSettings
        this.qrApi = qrApi
    }

    constructor(apiHelper: ApiCallHandler, railwaysApi: RailwayApi) : super(apiHelper) {
        settings = railwaysApi
        // Train-search dates are written as two-digit day, two-digit month and four-digit year,
        // separated by dots, using the device's default locale.
        qrApi = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    }

    /*Qr payment*/

    suspend fun checkPaymentStatus(orderNumber: String): Boolean {
        // Asked of the railway order's state: only a registered e-ticket counts as paid.
        return apiHelper.proceedSuspend { (settings as RailwayApi).getOrderState(orderNumber) }.state == OrderState.PAYMENT_SUCCESS
    }

    suspend fun requestPaymentCardQr(card: PaymentCard, code: String): QrInfo {
        val request = PaymentCardQrRequest(card.id, code)
        return apiHelper.proceedSuspend { (qrApi as QrApi).requestQrInfo(request) }
    }

    /**
     * A payment card is identified by its id, but a transport card is identified by its number;
     * both requests ask the QR api for the same QrInfo.
     */
    suspend fun requestTransportCardQr(card: TransportCard, code: String): QrInfo {
        val request = TransportCardQrRequest(
            card.number,
            code
        )
        return apiHelper.proceedSuspend {
            (qrApi as QrApi).requestQrInfo(
                request
            )
        }
    }

    /**
     * If the response has no items, the null becomes an empty list, so callers never get null;
     * station lists and train searches follow the same rule.
     */
    suspend fun getSuggestions(query: String): List<CitySuggestion> {
        return apiHelper.proceedSuspend {
            (settings as RailwayApi).getRailwaySuggestions(
                query
            )
        }.items ?: emptyList()
    }

    suspend fun getRailwayStations(): List<RailwayStation> {
        return apiHelper.proceedSuspend { (settings as RailwayApi).railwayStations() }.items ?: emptyList()
    }

    suspend fun payWithPaymentCard(
        card: PaymentCard,
        code: String,
        payment: QrPaymentInfo
    ): QrInfo {
        val request = BusQrPaymentRequest(
            card,
            code,
            payment
        )
        // Payment cards go through confirmQrPayment, while transport cards use
        // payViaTransportCard; both build the same BusQrPaymentRequest.
        val info = apiHelper.proceedSuspend {
            (qrApi as QrApi).confirmQrPayment(
                request
            )
        }
        // The returned QrInfo joins the server answer with the payment details, and this same
        // object is what gets stored.
        return QrInfo(info, payment).also {
            // append the payment to the stored list of recent QR payments
            val userSettings = settings as UserSettings
            // Reads the JSON stored under "recent_qr_payments" and falls back to "[]", so the
            // first payment starts from an empty list; qrPaymentsType tells Gson the list's
            // element type.
            val saved = userSettings.gson.fromJson<List<QrInfo>>(
                userSettings.preferences().getString("recent_qr_payments", "[]"),
                userSettings.qrPaymentsType
            )
            // The parsed list is read-only, so it is copied before the new payment is added at the
            // end, which keeps the list oldest first. The whole list is then written back under
            // the same key, and no size limit is applied here.
            val payments = saved.toMutableList()
            payments.add(it)
            userSettings.saveString(userSettings.gson.toJson(payments), "recent_qr_payments")
        }
    }

    suspend fun payWithTransportCard(
        card: TransportCard,
        code: String,
        payment: QrPaymentInfo
    ): QrInfo {
        val request = BusQrPaymentRequest(
            card,
            code,
            payment
        )
        val info = apiHelper.proceedSuspend {
            (qrApi as QrApi).payViaTransportCard(
                request
            )
        }
        return QrInfo(info, payment).also {
            // append the payment to the stored list of recent QR payments
            val userSettings = settings as UserSettings
            // Runs the same read, append and save steps as the payment-card path, so both card
            // types add to one shared recent-payments list.
            val saved = userSettings.gson.fromJson<List<QrInfo>>(
                userSettings.preferences().getString("recent_qr_payments", "[]"),
                userSettings.qrPaymentsType
            )
            val payments = saved.toMutableList()
            payments.add(it)
            userSettings.saveString(userSettings.gson.toJson(payments), "recent_qr_payments")
        }
    }

    suspend fun searchTrains(
        departure: RailwayStation,
        arrival: RailwayStation,
        date: Date
    ): List<Train> {
        // For example, the fifth day of the third month becomes "05.03." followed by the
        // four-digit year, and the server receives that string.
        val depDate = (qrApi as SimpleDateFormat).format(date)
        return apiHelper.proceedSuspend {
            (settings as RailwayApi).trainSearch(
                departure,
                arrival,
                depDate
            )
        }.items ?: emptyList()
    }

    /** A page of the user's railway orders: up to limit orders after the first offset. */
    suspend fun getTicketOrders(offset: Int, limit: Int): ListResponse<HistoryOrder> {
        // Offset and limit go to the server unchanged, with no checks on their values here.
        return apiHelper.proceedSuspend { (settings as RailwayApi).getAllOrders(offset, limit) }
    }

    /** Returns a ticket of an order; the server answers with the refund. */
    suspend fun reverseTicket(orderId: String, ticketId: String): ReversalInfo {
        // The order id and ticket id are packed into a single request body.
        return apiHelper.proceedSuspend { (settings as RailwayApi).reverseTicket(ReverseTicketRequest(orderId, ticketId)) }
    }
}
