package app.remote

import app.api.RailwayApi
import uz.atto.android.core.models.railways.CreateOrderRequest

/**
 * A railway order call run through the repository's call executor (CreateOrderLambda): kind 5,
 * the one the app builds, books the order described by [request]. The executor unwraps the
 * answer's envelope.
 */
internal class DispatchSuspendLambda(
    private val repository: TransitRepository,
    private val request: Any?,
    private val kind: Int,
) : suspend () -> Any {
    override suspend fun invoke(): Any = (repository.settings as RailwayApi).createOrder(request as CreateOrderRequest)
}
