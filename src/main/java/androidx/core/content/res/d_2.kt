package androidx.core.content.res

import com.google.common.collect.ImmutableMap
import re.q_2

/** An immutable-map builder sized for expectedSize entries (o = put, d = build). */
class d_2(expectedSize: Int) {
    private val builder = ImmutableMap.builderWithExpectedSize<Any, Any>(expectedSize)

    fun o(key: Any, value: Any): d_2 {
        builder.put(key, value)
        return this
    }

    fun d(): q_2<Any, Any> = q_2(builder.buildOrThrow())
}
