/*
 * Keeps the locals of HttpRequestRunner.execute across a suspension so that the call can continue
 * where it stopped. Each field holds a value that the call still needs after it resumes.
 * invokeSuspend stores the outcome and then re-enters execute.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import app.http.RequestSettings
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLProtocol
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HttpRequestContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    /**
     * execute reads this value to choose the point to continue from. invokeSuspend sets the sign
     * bit on each resumption.
     */
    @JvmField var state: Int = 0
    @JvmField var result: Any? = null
    @JvmField var client: HttpClient? = null
    @JvmField var attemptRef: kotlin.jvm.internal.f0_2? = null
    @JvmField var requestBuilder: HttpRequestBuilder? = null
    @JvmField var sessionRef: kotlin.jvm.internal.f0_2? = null
    @JvmField var pipeline: RequestSettings? = null
    @JvmField var responseRef: kotlin.jvm.internal.f0_2? = null
    @JvmField var protocol: URLProtocol? = null
    @JvmField var host: String? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption of the suspended call.
        state = state or Int.MIN_VALUE
        // Every argument except this frame is null, so execute must take its inputs from the
        // fields above.
        return HttpRequestRunner.execute(null, null, null, null, this)
    }
}
