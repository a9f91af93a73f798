package app.route

import kotlinx.serialization.KSerializer

// The serialization plugin's serializers of the Kotlin routes, under the names that the Java
// companions (CardRouteCompanion, ScreenCompanion, TripSerializers ...) hand out as INSTANCE.

object MetroQrSerializer : KSerializer<MetroQr> by MetroQr.serializer()
object TicketReversalSerializer : KSerializer<TicketReversal> by TicketReversal.serializer()
object BusQrPaymentInfoSerializer : KSerializer<BusQrPaymentInfo> by BusQrPaymentInfo.serializer()
object BusQrPaymentSuccessSerializer : KSerializer<BusQrPaymentSuccess> by BusQrPaymentSuccess.serializer()
object ConfirmSmsSerializer : KSerializer<ConfirmSms> by ConfirmSms.serializer()
object PayOrderSerializer : KSerializer<PayOrder> by PayOrder.serializer()
object TransferSuccessSerializer : KSerializer<TransferSuccess> by TransferSuccess.serializer()
object HistoryOrderSerializer : KSerializer<HistoryOrder> by HistoryOrder.serializer()
object OrderSerializer : KSerializer<Order> by Order.serializer()
