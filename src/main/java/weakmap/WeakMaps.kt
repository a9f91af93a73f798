/*
 * Holds process-wide objects created once when the object is first used: a shared
 * WeakConcurrentMap without a reference queue, and dynamicAttach.
 */
package weakmap

import diagnostics.TextCodec
import listeners.ListenerHolder
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

internal object WeakMaps {

    val sharedMap: WeakConcurrentMap<Any, Any>

    val dynamicAttach: ((Boolean) -> Unit)?

    init {
        val exception = Exception()
        TextCodec.tag(ListenerHolder::class.java.simpleName, exception)
        SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        sharedMap = WeakConcurrentMap(false)
        AtomicInteger(0)
        AtomicLong(0L)
        // runCatching turns a missing class, a failed constructor or a failed cast into null
        // instead of failing initialization.
        dynamicAttach = runCatching {
            Class.forName("kotlinx.coroutines.debug.ByteBuddyDynamicAttach").constructors[0]
                .newInstance() as (Boolean) -> Unit
        }.getOrNull()
        WeakConcurrentMap<Any, Any>(true)
    }
}
