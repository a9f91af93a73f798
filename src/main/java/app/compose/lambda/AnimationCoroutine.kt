/*
 * Runs one of three suspend jobs, chosen by kind, which the public constructor used sets. Kind 0
 * drives a BackAction: a positive fraction animates it toward its current target, and a zero
 * fraction starts a transition to the given entry under the action's mutex. Kind 1 submits a
 * TariffRepositoryStep to the frame clock once per frame until the scope stops being active. Kind
 * 2 animates a parking state's content to the fraction with the given lambdas.
 */
package app.compose.lambda

import app.coroutines.DelayUtils
import app.navigation.NavBackStackEntry
import app.dispatch2.ComposeUtils
import app.state.ParkingState
import app.transition.AppContent
import app.transition.BackAction
import app.transition.BerthPosition
import app.transition.ComposableLambdas
import app.transition.MutexUtils
import app.transition.TariffRepositoryStep
import app.transition.TransitionUtils
import app.transition.UseCaseTask

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope

/**
 * The private constructor stores the values untyped, and each branch of invoke casts them back, so
 * kind, first and second must agree; the three public constructors fix that pairing.
 */
class AnimationCoroutine private constructor(
    private val kind: Int,
    private val fraction: Float,
    private val first: Any?,
    private val second: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(f: Float, a: BackAction, m: NavBackStackEntry) : this(0, f, a, m)

    constructor(t: BerthPosition) : this(1, 0.0f, null, t)

    constructor(e: ParkingState, f: Float, j: ComposableLambdas) : this(2, f, e, j)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val a = first as BackAction
                val f = fraction
                // A negative fraction passes neither test, so nothing runs: f = -0.5 neither
                // animates nor mutates.
                if (f > 0f) {
                    a.animateTo(f, a.targetState.value)
                }
                if (f == 0f) {
                    val m = second as NavBackStackEntry
                    val transition = a.transition
                    // Nothing to do when there is no transition or it already rests on the entry.
                    if (transition != null && !(a.currentState.value == m && a.targetState.value == m)) {
                        // The transition runs inside MutexUtils.mutate on the action's mutex.
                        MutexUtils.mutate(a.mutex, UseCaseTask(a, m, transition, null))
                    }
                }
            }
            1 -> {
                // The duration scale is read once, before the loop, and each step uses it.
                val scale = TransitionUtils.durationScale(scope.coroutineContext)
                // Each pass suspends in withFrameNanos until the next frame, so the loop runs once
                // per frame and ends only after the scope is cancelled.
                while (DelayUtils.isActive(scope)) {
                    val t = second as BerthPosition
                    val r = TariffRepositoryStep(t, scale, 0)
                    ComposeUtils.frameClock(coroutineContext).withFrameNanos(r)
                }
            }
            else -> {
                val y = (first as ParkingState).content as AppContent
                val f = fraction
                val j = second as ComposableLambdas
                y.animateTo(f, j)
            }
        }
    }
}
