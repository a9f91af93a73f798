/*
 * Retrofit endpoints that page through the customer's notifications and mark notifications seen
 * with a PUT carrying a NotificationRequest.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.notifications.AppNotification
import uz.atto.android.core.models.notifications.NotificationRequest

interface NotificationApi {

    /**
     * offset and limit go out unchanged, and the response wraps AppNotification items in a
     * ListResponse.
     */
    @GET("customer/notification/list")
    suspend fun getNotifications(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListResponse<AppNotification>>

    @PUT("customer/notification/seen")
    suspend fun markNotificationsSeen(
        @Body request: NotificationRequest
    ): ApiResponse<StatusResponse>
}
