/*
 * Defers fetching the user's cards through the repository's API, cast to CardApi.
 */
package app.remote

import app.api.CardApi

class ReloadTransportLambda(
    private val owner: TransportRepository,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = owner.api as CardApi
        return api.getUserCards()
    }
}
