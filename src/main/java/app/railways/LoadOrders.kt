package app.railways

import uz.atto.android.core.models.railways.TransportType

/** Request to load orders for the given transport type. */
data class LoadOrders(val transportType: TransportType) : DialogResult
