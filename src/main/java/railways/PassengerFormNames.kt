package railways

import app.railways.OrdersViewModel
import kotlinx.coroutines.flow.StateFlow

// The passenger form's view model and state (app.railways) under the names the merged callbacks
// use: the document types, country origins and region origins are the lists OrdersViewModel
// loads for the form (see app.ui.flow.PassengerRoute).

typealias PassengerFormViewModel = OrdersViewModel
typealias PassengerFormData = app.railways.PassengerDocumentState

val OrdersViewModel.docTypes: StateFlow<List<Any?>> get() = pastOrders
val OrdersViewModel.regionOrigins: StateFlow<List<Any?>> get() = pendingOrders
val OrdersViewModel.countryOrigins: StateFlow<List<Any?>> get() = cancelledOrders

/** A flow as the callbacks read it (`list.state.value`). */
val <T> StateFlow<T>.state: StateFlow<T> get() = this
