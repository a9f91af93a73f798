/*
 * Feeds ValueAnimator frames to an overlay view in one of two ways, fixed by mode: 0 forwards the
 * view, the animator and four IdCache ids to AnimatedOverlayView.dispatchUpdate, and any other
 * value sets the view's progress and redraws it.
 */
package uz.myid.android.sdk.callback11

import android.animation.ValueAnimator
import uz.myid.android.sdk.core.util.ids.pool.IdSource.IdCache

class OverlayAnimatorListener(
    val target: AnimatedOverlayView,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val args = arrayOf<Any?>(target, animator)
                val firstId = IdCache.nextId()
                val secondId = IdCache.nextId()
                AnimatedOverlayView.dispatchUpdate(IdCache.nextId(), IdCache.nextId(), firstId, args, -2093851330,
                    2093851330, secondId)
            }
            else -> {
                AnimatedOverlayView.entryState = (AnimatedOverlayView.exitState + 103) % 128
                val animatedValue = animator.animatedValue
                // The cast throws ClassCastException unless the animator yields Float values, as
                // one built with ValueAnimator.ofFloat does.
                target.animationProgress = animatedValue as Float
                target.invalidate()
                AnimatedOverlayView.exitState = (AnimatedOverlayView.entryState + 111) % 128
            }
        }
    }
}
