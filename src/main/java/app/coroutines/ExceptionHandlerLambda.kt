/*
 * Turns an exception thrown during an HTTP request into the one that gets reported. It unwraps the
 * exception and hands it, with the stored failures list and the request scope, to
 * CarDetailAlternate.handleFailure. It then returns the unwrapped exception.
 */
package app.coroutines

import app.http.HttpRequestScope
import errors.ExceptionUnwrapper

class ExceptionHandlerLambda(val failures: List<*>, val mode: Int) {
    suspend fun invoke(scope: HttpRequestScope, exception: Throwable): Throwable {
        when (mode) {
            0 -> {
                val mapped = ExceptionUnwrapper.unwrap(exception)
                CarDetailAlternate.handleFailure(failures, mapped, scope)
                return mapped
            }
            else -> {
                val mapped = ExceptionUnwrapper.unwrap(exception)
                CarDetailAlternate.handleFailure(failures, mapped, scope)
                return mapped
            }
        }
    }
}
