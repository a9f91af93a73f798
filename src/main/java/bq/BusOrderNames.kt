package bq

/** The request to show a bus ticket order with its details (null while they are not loaded). */
typealias e_2 = app.railways.ShowFenraFenDetails

/**
 * The request block for a trip's QR (kind 23: TripHistoryApi.getQrInfo by the trip's external order
 * number), in the form the call handler runs it: repository, order number, completion (null where
 * it is built) and kind.
 */
fun q_2(repository: app.remote.TransportHistoryRepository, extOrderNumber: String, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend () -> Any? =
    { repository.historyApi.getQrInfo(extOrderNumber) }
