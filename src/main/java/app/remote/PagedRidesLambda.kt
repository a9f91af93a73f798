package app.remote

import app.api.IzzyScooterApi
import app.api.getPaymentHistory

// Both requests load pages of 10 entries
class PagedRidesLambda(
    private val repository: IzzyScooterRepository,
    private val page: Int,
    continuation: Any?,
    private val index: Int
) {
    /**
     * The page number is forwarded unchanged; only the page size is fixed here. Index 0 pages the
     * rides, any other the wallet's payments.
     */
    suspend operator fun invoke() = if (index == 0) repository.izzyApi.getRideHistory(page, 10) else PagedPaymentsLambda(repository.izzyApi, page)()
}

class PagedPaymentsLambda(
    private val izzyApi: IzzyScooterApi,
    private val page: Int
) {
    suspend operator fun invoke() = izzyApi.getPaymentHistory(page, 10)
}
