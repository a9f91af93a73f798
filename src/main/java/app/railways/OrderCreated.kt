package app.railways

/** Result emitted after an order has been created. */
data class OrderCreated(val orderId: String) : AlbumSaveTask
