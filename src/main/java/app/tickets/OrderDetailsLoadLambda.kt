package app.tickets

import kotlin.coroutines.Continuation

/**
 * The bus order screen's details load (SwitchedSuspendLambda kind 2): the details of order
 * [orderId] at its [vendor], from the server into the view model's details state.
 * (loadOrderDetails in LoadOrderDetailsLambda.kt, which also fills the booking from them, reads
 * bus station and trip fields that the models here lack, so it stays out of the build.)
 */
class LoadOrderDetailsLambda(
    private val viewModel: BusTicketViewModel,
    private val orderId: Long,
    private val vendor: String?,
    continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repo = viewModel.busTicketsRepo
        viewModel.orderDetailsState.value = repo.apiHelper.handleInternal { repo.busTicketsApi.getOrderDetails(orderId, vendor) }
    }
}
