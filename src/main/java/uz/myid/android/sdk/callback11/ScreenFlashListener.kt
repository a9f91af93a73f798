/*
 * Routes Animator lifecycle callbacks by kind. Kinds 0 and 1 cast arg to AnimatedOverlayView and
 * set its flash-active or flash-phase flag. Kind 2 runs a FlashAction, and only when the animation
 * ends. Each callback also advances companion counters that all instances share, and in several
 * callbacks the flag value comes from the parity of those counters rather than being fixed.
 */
package uz.myid.android.sdk.callback11

import android.animation.Animator
import app.core2.AppLog
import flash.FlashAction

class ScreenFlashListener : Animator.AnimatorListener {

    // Counters that decide which branch below runs.
    companion object {
        @JvmField
        var activeSeed = 0

        @JvmField
        var activeState = 1

        @JvmField
        var phaseSeed = 0

        @JvmField
        var phaseState = 1
    }

    /** 0: toggles the overlay's flash state, 1: toggles its flash phase, 2: runs a [FlashAction]. */
    @JvmField
    val kind: Int

    /**
     * The FlashAction constructor sets this field, but the kind-only constructor leaves it null.
     * For kinds 0 and 1 it must be assigned before any callback runs, or the cast fails.
     */
    @JvmField
    var arg: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(action: FlashAction) {
        // Kind 2 falls into the else branches, which act only in onAnimationEnd.
        this.kind = 2
        this.arg = action
    }

    private fun ignoreAnimation(animator: Animator) {}

    private fun ignoreAnimationEvent(animator: Animator) {}

    private fun ignoreAnimationUpdate(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {
        // On cancel, kind 0 always clears flash-active and kind 1 always clears the phase flag,
        // whatever the counters hold.
        when (kind) {
            0 -> {
                val view = arg as AnimatedOverlayView
                val step = activeSeed + 105
                activeState = step % 128
                view.setFlashActive(false)
            }
            1 -> {
                phaseState = (phaseSeed + 113) % 128
                (arg as AnimatedOverlayView).setFlashPhase(false)
                phaseState = (phaseSeed + 19) % 128
            }
            else -> {
            }
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            0 -> {
                val view = arg as AnimatedOverlayView
                val step = activeState + 73
                activeSeed = step % 128
                // The flag follows parity. With activeState at its initial 1, step is 74, so
                // flash-active is set false.
                view.setFlashActive(step % 2 != 0)
            }
            1 -> {
                val view = arg as AnimatedOverlayView
                val step = phaseState + 109
                phaseSeed = step % 128
                // With phaseState at its initial 1, step is 110, so the phase flag is set false.
                view.setFlashPhase(step % 2 != 0)
                phaseSeed = (phaseState + 53) % 128
            }
            else -> {
                // Start, repeat and cancel ignore kind 2, so the action runs once per end event.
                AppLog.debug("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd")
                (arg as FlashAction).run()
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
        when (kind) {
            0 -> {
                val view = arg as AnimatedOverlayView
                val step = activeSeed + 97
                activeState = step % 128
                // With activeSeed at its initial 0, step is 97, which is odd, so flash-active is
                // set false.
                view.setFlashActive(step % 2 == 0)
                activeSeed = (activeState + 69) % 128
            }
            1 -> {
                // On repeat, kind 1 always clears the phase flag.
                phaseState = (phaseSeed + 109) % 128
                (arg as AnimatedOverlayView).setFlashPhase(false)
                phaseSeed = (phaseState + 79) % 128
            }
            else -> {
            }
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (kind) {
            0 -> {
                val view = arg as AnimatedOverlayView
                val step = activeSeed + 99
                activeState = step % 128
                // On start, kind 0 always sets flash-active to true.
                view.setFlashActive(true)
            }
            1 -> {
                val view = arg as AnimatedOverlayView
                val step = phaseState + 89
                phaseSeed = step % 128
                // With phaseState at its initial 1, step is 90, which is even, so the phase flag
                // is set true.
                view.setFlashPhase(step % 2 == 0)
                phaseSeed = (phaseState + 119) % 128
            }
            else -> {
            }
        }
    }
}
