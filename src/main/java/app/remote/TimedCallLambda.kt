/*
 * Defers one busTicketsApi.getOrderDetails call with amount and phone until invoked, returning the
 * result as Any.
 */
package app.remote

internal class TimedCallLambda(
    private val repository: BusTicketRepository,
    private val amount: Long,
    private val phone: String
) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        return repository.busTicketsApi.getOrderDetails(amount, phone)
    }
}
