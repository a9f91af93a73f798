package app.railways

import uz.atto.android.core.models.railways.TransportType

/** Request to load more orders for the given transport type. */
data class LoadMoreOrders(val transportType: TransportType) : DialogResult
