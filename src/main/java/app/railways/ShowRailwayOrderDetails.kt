package app.railways

/** Request to show the details of a railway order. */
data class ShowRailwayOrderDetails(
    val orderId: String,
    val details: TransportOrderDetails? = null
) : AddCarContent
