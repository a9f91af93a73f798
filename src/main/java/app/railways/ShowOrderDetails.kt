package app.railways

/** Request to show the details of an order. */
data class ShowOrderDetails(val order: Any) : DialogResult
