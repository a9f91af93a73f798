/*
 * Runs one of several UI side effects inside a coroutine. The kind selects the effect and the flag
 * fixed at construction parameterises it. The branches show or hide navigation, update and push
 * state held by the input, animate toward a boolean target, trigger an action, or step an
 * animation frame index until the coroutine is cancelled.
 */
package app.ui.flow

import com.google.android.gms.internal.mlkit_vision_face_bundled.eb_2
import app.ui2.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope
import app.scanner.codec.NavigationState
import app.cards5.AnimationFrames

class TaskRunner(
    val flag: Boolean,
    val input: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This is a shortcut for kind 1 that takes the arguments in the opposite order to the primary
     * constructor.
     */
    constructor(input: p2.v1_2, flag: Boolean) : this(flag, input, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val nav = input as NavigationState
                if (flag) nav.show() else nav.hide()
            }

            1 -> {
                val scope2 = input as p2.v1_2
                // When this check returns true nothing else in the branch runs, including the
                // write through h and the flag-dependent update.
                if (y4.o0_2.d(scope2.m().b)) {
                    return
                }
                val clipboard = scope2.h
                if (clipboard != null) {
                    (clipboard as o4.h).a(r1.b_2.a(eb_2.a(scope2.m())))
                }
                if (flag) {
                    val gen = y4.o0_2.f(scope2.m().b)
                    val amount = y4.g0.b(gen, gen)
                    val f = p2.v1_2.e(scope2.m().a, amount)
                    scope2.c.invoke(f)
                    scope2.w = y4.o0_2(f.b)
                    scope2.p(b2.o1_2.None)
                }
            }

            2 -> {
                val fs = input as q2.u_2
                val current = fs.g.value as Boolean
                // The animation starts only when the target differs from the current value, so
                // repeating the current flag does nothing.
                if (flag != current) {
                    CoroutineHelpers.animateTo(fs, flag, fs.k.h())
                }
            }

            3 -> {
                if (flag) (input as q2.r2).e()
            }

            else -> {
                val holder = input as b3.k1_2
                if (!flag) {
                    // A false flag resets the index to -1 and returns without entering the loop.
                    holder.i(-1)
                    return
                }
                // advances the index every 500 ms until cancelled
                while (true) {
                    il.b0_2.j(500L)
                    // The modulo wraps the index: with 4 frames, index 3 advances to 0, and
                    // starting from -1 the first step gives 0.
                    holder.i((holder.h() + 1) % AnimationFrames.frames.size)
                }
            }
        }
    }
}
