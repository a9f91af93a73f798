/*
 * Retrofit declarations for QR payments: creating bus, metro and transport card QR codes,
 * authorizing a transport card, and looking up payment info for a terminal. The creation and
 * authorization calls all answer with a QrInfo envelope.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.qr.BusQrPaymentRequest
import uz.atto.android.core.models.qr.PaymentCardQrRequest
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.qr.QrPaymentInfo
import uz.atto.android.core.models.qr.TransportCardQrRequest

interface QrApi {

    @POST("customer/qr/payment")
    suspend fun createBusQrPayment(@Body request:BusQrPaymentRequest) : ApiResponse<QrInfo>

    @POST("customer/trans-card/generate-qr")
    suspend fun createTransportCardQr(@Body request:TransportCardQrRequest): ApiResponse<QrInfo>

    /**
     * terminalId goes in the query string (Retrofit's Query annotation).
     */
    @GET("customer/qr/payment/info")
    suspend fun getQrPaymentInfo(@Query("terminalId")terminalId:String) : ApiResponse<QrPaymentInfo>

    /**
     * Metro payment takes a PaymentCardQrRequest rather than the bus request type.
     */
    @POST("customer/qr/payment/metro")
    suspend fun createMetroQrPayment(@Body request: PaymentCardQrRequest): ApiResponse<QrInfo>

    /**
     * Uses the same BusQrPaymentRequest body as createBusQrPayment, but posts to a trans-card
     * path.
     */
    @POST("customer/trans-card/authorization")
    suspend fun authorizeTransportCard(@Body request:BusQrPaymentRequest) : ApiResponse<QrInfo>
}
