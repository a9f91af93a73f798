package app.core

import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' delay and coroutineScope under the names the suspend lambdas call. */
object DelayUtils {
    /** `delay(timeMillis)`. */
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** `coroutineScope(block)`: runs [block] in a child scope and waits for all it started. */
    @JvmStatic
    suspend fun runScoped(block: suspend CoroutineScope.() -> Any?): Any? = kotlinx.coroutines.coroutineScope(block)
}
