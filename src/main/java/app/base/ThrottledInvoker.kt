/*
 * Passes the string to consumer at most once per interval. With an interval of 500, a call at 1000
 * runs, calls up to 1500 are dropped, and a call at 1501 runs.
 */
package app.base

import kotlin.jvm.internal.Ref

class ThrottledInvoker(
    private val lastInvokeTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val consumer: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(content: String) {
        val now = System.currentTimeMillis()
        if (now > lastInvokeTime.element) {
            lastInvokeTime.element = now + intervalMillis
            consumer.invoke(content)
        }
    }

}
