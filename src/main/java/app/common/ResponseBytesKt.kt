package app.common

import io.ktor.client.call.HttpClientCall
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.readRemaining
import kotlinx.io.readByteArray
import vi.e_2

/**
 * Reads the whole response body into a byte array and wraps it together with the call's client, request and response.
 */
@OptIn(InternalAPI::class)
suspend fun HttpClientCall.readResponseBytes(): e_2 {

    // Reads the channel to its end, so the entire body is held in memory at once.
    val responseBody = response.rawContent.readRemaining().readByteArray()

    return e_2(client, request, response, responseBody)
}
