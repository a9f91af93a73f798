package app.flow2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * runFlow's body as a store block: it runs in a scope of its own inside the store's intent, and
 * the store's context is not passed to it.
 */
internal class ProviderBlock(
    private val block: suspend CoroutineScope.() -> Unit,
    private val completion: Continuation<Any?>?,
    private val variant: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(context: Any?): Any? = coroutineScope(block)
}
