@file:Suppress("UNCHECKED_CAST")

package app.stdlib

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// Kotlin file-facade classes (kotlin.collections.CollectionsKt, kotlinx.coroutines.BuildersKt)
// that the decompiled files import: Kotlin code cannot name a file facade, so the files import
// these objects instead. Members carry the R8 names the files call; the default-argument forms
// take the R8 mask last.

/** kotlin.collections.CollectionsKt. */
object CollectionsKt {
    /** firstOrNull. */
    @JvmStatic
    fun B(list: List<*>): Any? = list.firstOrNull()

    /** first (the default language: DefaultSupplier variant 13). */
    @JvmStatic
    fun y(list: List<*>): Any? = list.first()

    /** getOrNull(index). */
    @JvmStatic
    fun D(index: Int, list: List<*>): Any? = list.getOrNull(index)
}

/** kotlinx.coroutines.BuildersKt. */
object BuildersKt {
    /** async with the default start; mask bit 1 means the default (empty) context. */
    @JvmStatic
    fun a(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Deferred<Any?> =
        scope.async(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block = block as suspend CoroutineScope.() -> Any?)

    /**
     * launch; mask bit 1 means the default (empty) context and bit 2 the default start.
     */
    @JvmStatic
    fun c(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit)

    /** withContext called with its continuation, as compiled code calls it. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? {
        val body: suspend () -> Any? = {
            kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** kotlinx.coroutines.flow.FlowKt. */
object FlowKt {
    /** flow { }: a cold flow running the block for each collector. */
    @JvmStatic
    fun flow(block: Any): kotlinx.coroutines.flow.Flow<Any?> =
        kotlinx.coroutines.flow.flow(block as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
}
