package orders

/** The order-details requests under the name the event collector reads them by. */
typealias ShowBusOrderDetails2 = app.railways.AddCarContent
