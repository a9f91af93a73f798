/*
 * Retrofit declarations for the customer's tickets: the active and full lists, and adding or
 * removing auto-renewal.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.tickets.AutoRenewRequest
import uz.atto.android.core.models.tickets.TicketGroups
import uz.atto.android.core.models.tickets.UserActiveTickets

interface TicketApi {
    @GET("customer/ticket/active/list")
    suspend fun getActiveTickets(): ApiResponse<UserActiveTickets>

    /**
     * Removing auto-renewal is a PUT and adding it is a POST, both with an AutoRenewRequest body
     * and a StatusResponse answer.
     */
    @PUT("customer/ticket/auto-renewal/remove")
    suspend fun removeAutoRenewal(@Body request: AutoRenewRequest): ApiResponse<StatusResponse>

    @POST("customer/ticket/auto-renewal/add")
    suspend fun addAutoRenewal(@Body request: AutoRenewRequest): ApiResponse<StatusResponse>

    /**
     * Returns TicketGroups, while the active list returns UserActiveTickets.
     */
    @GET("customer/ticket/all/list")
    suspend fun getAllTickets(): ApiResponse<TicketGroups>

}
