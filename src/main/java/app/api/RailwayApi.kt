/*
 * Retrofit declarations for railway ticketing: station and train search, order creation, payment,
 * state, cancellation, ticket reversal, order history, order download and travel offers. Most
 * methods return the ApiResponse envelope. getSchema and downloadOrder do not, so they have to be
 * consumed directly rather than through ApiCallHandler, whose executeCall casts every result to
 * ApiResponse.
 */
package app.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.railways.CreateOrderRequest
import uz.atto.android.core.models.railways.DetailedTrainInfo
import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.OrderBooking
import uz.atto.android.core.models.railways.OrderDetails
import uz.atto.android.core.models.railways.OrderState
import uz.atto.android.core.models.railways.PayOrderRequest
import uz.atto.android.core.models.railways.PaymentStatus
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.railways.ReversalInfo
import uz.atto.android.core.models.railways.ReverseTicketRequest
import uz.atto.android.core.models.railways.TrainInfo
import uz.atto.android.core.models.railways.TravelOffer

interface RailwayApi {

   /**
    * Fetches order details with a GET on the pay/order path; payOrder below posts to the same
    * path.
    */
   @GET("customer/railways/pay/order")
   suspend fun getOrderDetails(@Query("orderId")orderId: String?) : ApiResponse<OrderDetails>

   @GET("customer/railways/get-state/order")
   suspend fun getOrderState(@Query("orderId")orderId: String?) : ApiResponse<OrderState>

   @GET
   suspend fun getSchema(@Url schemaUrl: String): String

   /**
    * Returning the raw Response means Retrofit does not throw HttpException for non-2xx codes
    * here, so the caller must check the status itself before reading the body.
    */
   @GET("customer/railways/download/order")
   suspend fun downloadOrder(@Query("orderId")orderId: String) : Response<ResponseBody>

   /**
    * Retrofit omits null query values from the URL, so any of these filters can be left out by
    * passing null.
    */
   @GET("customer/railways/search/trains")
   suspend fun searchTrains(
      @Query("stationFrom")stationFrom: String?,
      @Query("stationTo")stationTo: String?,
      @Query("depDate")depDate:String?
   ) : ApiResponse<ListResponse<TrainInfo>>

   @POST("customer/railways/pay/order/unregistered")
   suspend fun payUnregisteredOrder(@Body request: PayOrderRequest) : ApiResponse<PaymentStatus>

   /**
    * This GET returns reversal info for one ticket of an order, while the POST to the same path in
    * reverseTicket performs the reversal.
    */
   @GET("customer/railways/reverse/ticket")
   suspend fun getTicketReversalInfo(
      @Query("orderId") orderId: String,
      @Query("ticketId") ticketId: String) : ApiResponse<ReversalInfo>

   @POST("customer/railways/cancel/order")
   suspend fun cancelOrder(@Body request: OrderBooking) : ApiResponse<StatusResponse>

   @GET("customer/railways/search/train/seats")
   suspend fun searchTrainSeats(
      @Query("stationFrom")stationFrom: String?,
      @Query("stationTo")stationTo: String?,
      @Query("depDate")depDate: String?,
      @Query("trainNumber")trainNumber: String? ) : ApiResponse<DetailedTrainInfo>

   @POST("customer/railways/pay/order")
   suspend fun payOrder(@Body request: PayOrderRequest) : ApiResponse<PaymentStatus>

   /**
    * offset and limit page through the order history and are always sent, since they are non-null
    * ints.
    */
   @GET("customer/railways/all/order")
   suspend fun getAllOrders(
      @Query("offset")offset:Int,
      @Query("limit")limit:Int
   ) : ApiResponse<ListResponse<HistoryOrder>>

   @POST("customer/railways/reverse/ticket")
   suspend fun reverseTicket(@Body request: ReverseTicketRequest) : ApiResponse<ReversalInfo>

   @POST("customer/railways/create/order")
   suspend fun createOrder(
      @Body request: CreateOrderRequest
   ) : ApiResponse<OrderBooking>

   @GET("customer/railways/get/order")
   suspend fun getOrder(@Query("orderId")orderId: String) : ApiResponse<HistoryOrder>

   @GET("customer/travel/offers")
   suspend fun getTravelOffers() : ApiResponse<ListResponse<TravelOffer>>

   @GET("customer/railways/stations/list")
   suspend fun searchStations(@Query("search") search:String?) : ApiResponse<ListResponse<RailwayStation>>

}
