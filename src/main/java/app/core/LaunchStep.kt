/*
 * Each call reads the current value and count from state and wraps them, with key, params and
 * position, in a new ActivityCollectLambda. It then runs one frame with that callback.
 */
package app.core

import kotlin.jvm.internal.Ref

class LaunchStep(
    private val result: Ref.ObjectRef<ActivityCollectLambda?>,
    private val key: Any?,
    private val state: LaunchState,
    private val params: NeedVerificationEvent,
    private val host: CountdownTimer,
    private val threshold: Float,
    private val onDone: (Any?) -> Unit
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        val station = state.getCurrent()
        val trips = state.getCount()
        val componentFactory = AlbumSaveTask(1, host)
        val callback = ActivityCollectLambda(key, station, params, position, trips, position, componentFactory)
        runFrame(callback, position, threshold, state, host, onDone)
        // The callback is stored only after runFrame returns, so other holders of the same ref can
        // reuse it.
        result.element = callback
    }
}
