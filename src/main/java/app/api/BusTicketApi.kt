/*
 * Declares the Retrofit endpoints for intercity bus tickets: station and trip lookup, order
 * creation and payment, order details and order history. Each suspend call returns the decoded
 * body when awaited and throws when the status is not 2xx. Creating an order yields an
 * OrderExpirationInfo. Both pay calls, registered and unregistered, yield a BusTicketOrder.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.bus_tickets.BusStationsList
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails
import uz.atto.android.core.models.bus_tickets.BusTripInfo
import uz.atto.android.core.models.bus_tickets.BusTripsList
import uz.atto.android.core.models.bus_tickets.OrderCreateRequest
import uz.atto.android.core.models.bus_tickets.OrderExpirationInfo
import uz.atto.android.core.models.bus_tickets.OrderPayRequest
import uz.atto.android.core.models.bus_tickets.UnregisteredPayRequest

interface BusTicketApi {

    /**
     * Retrofit leaves any null argument out of the query string, so a call may pass any subset of
     * the station ids, tripId and vendor.
     */
    @GET("customer/avtoticket/trips/info")
    suspend fun getTripInfo(
        @Query("fromId") fromStationId: String?,
        @Query("toId") toStationId: String?,
        @Query("tripId") tripId: Long?,
        @Query("vendor") vendor: String?
    ): ApiResponse<BusTripInfo>

    @GET("customer/avtoticket/stations/list")
    suspend fun getStations(): ApiResponse<BusStationsList>

    /**
     * The three values go out exactly as given, under the keys fromNameEn, toNameEn and date. The
     * caller sets the format of the date string.
     */
    @GET("customer/avtoticket/trips/list")
    suspend fun getTrips(
        @Query("fromNameEn") fromStationId: String,
        @Query("toNameEn") toStationId: String,
        @Query("date") tripDate: String
    ): ApiResponse<BusTripsList>

    @GET("customer/avtoticket/order/details")
    suspend fun getOrderDetails(
        @Query("orderId") orderId: Long,
        @Query("vendor") vendor: String?
    ): ApiResponse<BusTicketOrderDetails>

    /**
     * Paged by offset and limit, both passed through unchanged; the items come wrapped in
     * ListResponse.
     */
    @GET("customer/avtoticket/order/list")
    suspend fun getOrders(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListResponse<BusTicketOrder>>

    @POST("customer/avtoticket/order/create")
    suspend fun createOrder(@Body request: OrderCreateRequest): ApiResponse<OrderExpirationInfo>

    @POST("customer/avtoticket/order/pay")
    suspend fun payOrder(@Body request: OrderPayRequest): ApiResponse<BusTicketOrder>

    @POST("customer/avtoticket/order/pay/unregistered")
    suspend fun payUnregisteredOrder(@Body request: UnregisteredPayRequest): ApiResponse<BusTicketOrder>
}
