package app.tickets

/**
 * The bus-ticket view model's order work as one merged suspend lambda: kind 0 creates the order
 * (createOrder), any other kind loads the payment cards (loadCards). completion is the merged
 * lambda's.
 */
class CreateOrderLambda(
    private val viewModel: BusTicketViewModel,
    completion: Any?,
    private val kind: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            0 -> viewModel.createOrder()
            else -> viewModel.loadCards()
        }
    }
}
