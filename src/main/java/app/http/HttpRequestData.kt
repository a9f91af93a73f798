package app.http

import app.coroutines.b1_2
import il.c1_2
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import mj.b0_2
import oj.b_2

/**
 * Immutable snapshot of a request: url, method, headers, body, execution context and attributes.
 */
class HttpRequestData constructor(
    url: b0_2,
    method: HttpMethod,
    headers: Headers,
    body: OutgoingContent,
    executionContext: c1_2,
    attributes: b_2
) {
    /**
     * Request destination url.
     */
    val url: b0_2 = url

    /**
     * Request method like `POST` or `GET`.
     */
    val method: HttpMethod = method

    /**
     * Request headers.
     */
    val headers: Headers = headers

    /**
     * Request body. See [OutgoingContent].
     */
    val body: OutgoingContent = body

    val executionContext: c1_2 = executionContext

    val attributes: b_2 = attributes

    /**
     * Value stored under [key] in the map that [attributes] keeps under `xi.f_2.a`, or null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> a(key: b1_2): T? {
        val map = attributes.d(xi.f_2.a) as Map<*, *>?
        val value = map?.get(key)
        // The cast is unchecked, so a wrong T fails where the caller uses the value, not here.
        return value as T?
    }

    /**
     * Keys of the map that [attributes] keeps under `xi.f_2.a`, or an empty set.
     */
    val g: Set<*> = (attributes.d(xi.f_2.a) as Map<*, *>?)?.keys ?: emptySet<Any?>()

    /**
     * Headers and body are left out of the text.
     */
    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
