/*
 * Wraps a one-argument function so that events can be passed to it through dispatch, with equality
 * and hash based on that function.
 */
package app.ui.flow

import events.Event

import kotlin.jvm.functions.Function1

class FunctionWrapper(
    @JvmField val function: Function1<Any?, Unit>,
    @JvmField val kind: Int
) : kotlin.jvm.internal.l_2 {

    fun dispatch(event: Event?) {
        function.invoke(event)
    }

    override fun b(): kotlin.g_2 {
        return function
    }

    /**
     * Two wrappers are equal when b() returns equal functions; kind plays no part.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FunctionWrapper && other is kotlin.jvm.internal.l_2) {
            return b() == (other as kotlin.jvm.internal.l_2).b()
        }

        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
