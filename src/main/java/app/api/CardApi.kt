/*
 * Declares the Retrofit endpoints for the customer's cards: listing them, reading balance and
 * debt, adding, updating, deleting, locking and unlocking transport cards, managing payment cards,
 * and topping up the account. addTransportCard has a paired code request, getTransportCardCode,
 * which takes the same AddTransportCardRequest and answers with a CardPhoneNumber.
 * getVisaTransportCardCode and addVisaTransportCard pair the same way on
 * AddVisaTransportCardRequest. Each suspend call throws when the status is not 2xx.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.cards.AddPaymentCardRequest
import uz.atto.android.core.models.cards.AddTransportCardRequest
import uz.atto.android.core.models.cards.AddVirtualCardRequest
import uz.atto.android.core.models.cards.AddVisaTransportCardRequest
import uz.atto.android.core.models.cards.CardBalance
import uz.atto.android.core.models.cards.CardDebts
import uz.atto.android.core.models.cards.CardLockRequest
import uz.atto.android.core.models.cards.CardPhoneNumber
import uz.atto.android.core.models.cards.CardRequest
import uz.atto.android.core.models.cards.TopUpRequest
import uz.atto.android.core.models.cards.TopUpResult
import uz.atto.android.core.models.cards.UpdatePaymentCardRequest
import uz.atto.android.core.models.cards.UpdateTransportCardRequest
import uz.atto.android.core.models.cards.UserCardList

interface CardApi {

    @GET("customer/trans-card/visa/balance")
    suspend fun getVisaBalance(@Query("id") cardId: String?): ApiResponse<CardBalance>

    @GET("customer/cards/all")
    suspend fun getUserCards(): ApiResponse<UserCardList>

    /**
     * Either alias or cardId may be null. Retrofit then omits that query parameter, so the server
     * sees only the key that was supplied.
     */
    @GET("customer/trans-card/debt")
    suspend fun getCardDebt(
        @Query("alias") cardNumber: String?,
        @Query("cardId") cardId: String?
    ): ApiResponse<CardDebts>

    @POST("customer/trans-card/add")
    suspend fun addTransportCard(@Body addCardRequest: AddTransportCardRequest): ApiResponse<StatusResponse>

    /**
     * A null cardId drops the id parameter entirely rather than sending an empty value.
     */
    @DELETE("customer/trans-card/delete")
    suspend fun deleteTransportCard(@Query("id") cardId: String?): ApiResponse<StatusResponse>

    @POST("customer/trans-card/visa/add")
    suspend fun addVisaTransportCard(@Body request: AddVisaTransportCardRequest): ApiResponse<StatusResponse>

    @PUT("customer/trans-card/update")
    suspend fun updateTransportCard(@Body addCardRequest: UpdateTransportCardRequest): ApiResponse<StatusResponse>

    @POST("customer/trans-card/get-code")
    suspend fun getTransportCardCode(@Body addCardRequest: AddTransportCardRequest): ApiResponse<CardPhoneNumber>

    @POST("customer/trans-card/virtual/add")
    suspend fun addVirtualCard(@Body addVirtualCardRequest: AddVirtualCardRequest): ApiResponse<StatusResponse>

    /**
     * Three top-up variants share TopUpRequest and TopUpResult and differ only by path: this one,
     * the unregistered one and the humo one. The caller picks which to call.
     */
    @POST("customer/account/top-up")
    suspend fun topUpAccount(@Body topUpRequest: TopUpRequest): ApiResponse<TopUpResult>

    @POST("customer/account/top-up/unregistered")
    suspend fun topUpUnregistered(@Body topUpRequest: TopUpRequest): ApiResponse<TopUpResult>

    @POST("customer/account/top-up/humo")
    suspend fun topUpAccountHumo(@Body topUpRequest: TopUpRequest): ApiResponse<TopUpResult>

    @POST("customer/trans-card/visa/get-code")
    suspend fun getVisaTransportCardCode(@Body request: AddVisaTransportCardRequest): ApiResponse<CardPhoneNumber>

    /**
     * Unlike the transport and virtual card add calls, which return a StatusResponse, this one
     * answers with a CardPhoneNumber.
     */
    @POST("customer/uzcard/add")
    suspend fun addPaymentCard(@Body addPaymentCardRequest: AddPaymentCardRequest): ApiResponse<CardPhoneNumber>

    @PUT("customer/uzcard/update")
    suspend fun updatePaymentCard(@Body request: UpdatePaymentCardRequest): ApiResponse<StatusResponse>

    /**
     * Payment cards are removed under the uzcard path with the key cardId, whereas the transport
     * card delete uses the key id.
     */
    @DELETE("customer/uzcard/delete")
    suspend fun deletePaymentCard(
        @Query("cardId") cardId: String?
    ): ApiResponse<StatusResponse>

    @POST("customer/uzcard/reauth")
    suspend fun reauthPaymentCard(@Body request: CardRequest): ApiResponse<StatusResponse>

    @PUT("customer/trans-card/main")
    suspend fun updateMainCard(@Body request: CardRequest): ApiResponse<StatusResponse>

    /**
     * Lock and unlock are both PUTs that take the same CardLockRequest, so one request object can
     * drive either call.
     */
    @PUT("customer/trans-card/lock")
    suspend fun lockTransportCard(@Body request: CardLockRequest): ApiResponse<StatusResponse>

    @PUT("customer/trans-card/unlock")
    suspend fun unlockTransportCard(@Body request: CardLockRequest): ApiResponse<StatusResponse>

}
