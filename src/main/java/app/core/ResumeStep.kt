/*
 * Runs a frame with the callback already held in result rather than building a new one. If result
 * is still empty, this throws NullPointerException.
 */
package app.core

import kotlin.jvm.internal.Ref

class ResumeStep(
    private val result: Ref.ObjectRef<ActivityCollectLambda?>,
    private val threshold: Float,
    private val state: LaunchState,
    private val params: CountdownTimer,
    private val callback: (Any?) -> Unit
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        val runnable = result.element!!
        runFrame(runnable, position, threshold, state, params, callback)
    }
}
