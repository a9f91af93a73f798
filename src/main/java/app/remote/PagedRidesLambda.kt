package app.remote

import app.api.IzzyScooterApi
import app.api.getPaymentHistory

// Both requests load pages of 10 entries
class PagedRidesLambda(
    private val izzyApi: IzzyScooterApi,
    private val page: Int
) {
    /**
     * The page number is forwarded unchanged; only the page size is fixed here.
     */
    suspend operator fun invoke() = izzyApi.getRideHistory(page, 10)
}

class PagedPaymentsLambda(
    private val izzyApi: IzzyScooterApi,
    private val page: Int
) {
    suspend operator fun invoke() = izzyApi.getPaymentHistory(page, 10)
}
