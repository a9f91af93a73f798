/*
 * Retrofit endpoints for the customer's history: QR details by order number, paged top-ups, and
 * paged trips across transport card numbers and two sets of card ids.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.TopUp
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.qr.QrInfo

interface TripHistoryApi {

    @GET("customer/account/trip/history/qr")
    suspend fun getQrInfo(@Query("extOrderNumber") extOrderNumber: String): ApiResponse<QrInfo>

    /**
     * The card set expands into repeated cardNumbers parameters. The date strings are passed as
     * given, so the caller must supply the format the server expects.
     */
    @GET("customer/account/top-up/history")
    suspend fun getTopUpHistory(
        @Query("cardNumbers") transportCardNumbers: Set<String>,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListResponse<TopUp>>

    /**
     * The Kotlin names differ from the wire keys: page goes out as offset, and
     * visaTransportCardIds goes out as studentBankCardIds.
     */
    @GET("customer/account/trip/history/all")
    suspend fun getTripHistory(
        @Query("transCardNums") transportCardNumbers: Set<String>,
        @Query("bankCardIds") paymentCardIds: Set<String>,
        @Query("studentBankCardIds") visaTransportCardIds: Set<String>,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("offset") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListResponse<Trip>>
}
