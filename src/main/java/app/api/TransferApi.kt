/*
 * Retrofit endpoints for card transfers and their paged history. createTransfer answers with a
 * TransferRequest, the same type that completeTransfer posts.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.cards.CardTransfer
import uz.atto.android.core.models.cards.TransferRequest

interface TransferApi {

    @POST("customer/transfer")
    suspend fun createTransfer(@Body request: TransferRequest): ApiResponse<TransferRequest>

    @POST("customer/transfer/complete")
    suspend fun completeTransfer(@Body request: TransferRequest): ApiResponse<StatusResponse>

    /**
     * Each card number becomes its own cardNumbers parameter, so two numbers a and b give
     * cardNumbers=a&cardNumbers=b. An empty collection sends no cardNumbers parameter.
     */
    @GET("customer/transfer/history")
    suspend fun getTransferHistory(
        @Query("cardNumbers") cardNumbers: Collection<String>,
        @Query("type") type: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListResponse<CardTransfer>>
}
