package flow

/** A flow the screen only reads (the found vehicle of the trip feedback screen): a StateFlow, as app.flow4.CardDetails2. */
typealias ReadonlyFlow = kotlinx.coroutines.flow.StateFlow<*>
