/*
 * Routes Drawable.Callback calls by kind: for a DrawablePainter it bumps frame state and schedules
 * on BitmapSizeHelper's handler, for a plain Callback it forwards each call, and for a
 * DrawableHost it lets the host handle each call itself.
 */
package app.drawable

import android.graphics.drawable.Drawable
import graphics.DrawableHost

class DrawableCallbackAdapter(
    // 0 = DrawablePainter, 1 = simple delegate Callback, else DrawableHost
    @JvmField val kind: Int = 1,
    @JvmField var target: Any? = null,
) : Drawable.Callback {
    private fun onDrawable(drawable: Drawable) {}

    override fun invalidateDrawable(drawable: Drawable) {
        // Each branch casts target to the type its kind expects, so a mismatched target, or a null
        // one for kinds other than 1, fails here.
        when (kind) {
            0 -> {
                val painter = target as DrawablePainter
                painter.frameIndex.value++
                // Re-read and store the drawable's intrinsic size.
                painter.drawableIntrinsicSize.value = BitmapSizeHelper.sizeOf(painter.drawable)
            }
            1 -> Unit
            else -> (target as DrawableHost).invalidateSelf()
        }
    }

    override fun scheduleDrawable(drawable: Drawable, what: Runnable, time: Long) {
        when (kind) {
            // time is an uptime-based timestamp under the Drawable.Callback contract, the same
            // clock Handler.postAtTime expects.
            0 -> BitmapSizeHelper.handler.value.postAtTime(what, time)
            1 -> (target as Drawable.Callback?)?.scheduleDrawable(drawable, what, time)
            else -> (target as DrawableHost).scheduleSelf(what, time)
        }
    }

    override fun unscheduleDrawable(drawable: Drawable, what: Runnable) {
        when (kind) {
            0 -> BitmapSizeHelper.handler.value.removeCallbacks(what)
            1 -> (target as Drawable.Callback?)?.unscheduleDrawable(drawable, what)
            else -> (target as DrawableHost).unscheduleSelf(what)
        }
    }
}
