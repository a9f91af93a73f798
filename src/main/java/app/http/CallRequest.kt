/*
 * Exposes one request's method, url, headers and attributes as an HttpRequestScope, taken from
 * HttpRequestData at construction, while its coroutine context is read from the call on each
 * access.
 */
package app.http

import io.ktor.client.call.HttpClientCall
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import kotlin.coroutines.CoroutineContext
import mj.b0_2
import oj.b_2

/**
 * Request side of a call, taken from its [HttpRequestData].
 */
class CallRequest(call: HttpClientCall, data: HttpRequestData) : HttpRequestScope {
    val call: HttpClientCall = call

    override val method: HttpMethod = data.method

    override val url: b0_2 = data.url

    override val headers: Headers = data.headers

    override val attributes: b_2 = data.attributes
    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext
}
