package app.drawable

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Must be remembered so onRemembered binds the callback. Until then Animatable drawables are not
 * started and frame changes are not observed.
 */
class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {

    /** Increment this state whenever a new frame is supplied by the [callback]. */
    val frameIndex = mutableStateOf(0)

    /** Last intrinsic size read from the [drawable]. */
    val drawableIntrinsicSize = mutableStateOf(BitmapSizeHelper.sizeOf(drawable))

    // Callback handed to Drawable.setCallback.
    private val callback by lazy { DrawableCallbackAdapter(0, this) }

    init {
        // Configure the drawable to use its intrinsic size.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // -1 means no intrinsic size; bounds are then first set in onDraw.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onAbandoned() = onForgotten()

    override fun onForgotten() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        // Clearing the callback stops frame updates and drops the drawable's reference to this
        // painter.
        drawable.callback = null
    }

    override fun onRemembered() {
        // Bind the callback and start the animation loops if necessary.
        drawable.callback = callback
        // restart = true replays animations from the start each time the painter is remembered
        // again.
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    override fun applyAlpha(alpha: Float): Boolean =
        true.also {
            // Example: 0.5f gives 127.5, which rounds to 128. coerceIn keeps out-of-range alphas
            // within 0..255.
            drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean =
        true.also {
            drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // setLayoutDirection exists only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.setLayoutDirection(
                when (layoutDirection) {
                    LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                    LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                }
            )
        }
        return false
    }

    override val intrinsicSize: Size
        get() = drawableIntrinsicSize.value

    override fun DrawScope.onDraw() {
        // Read this property so every draw scope is subscribed to it. Then, whenever it changes, any scope that previously
        // drew this drawable in a scope gets invalidated.
        frameIndex.value
        with(drawContext.canvas) {
            try {
                save()
                when {
                    // On API 28 to 30 an AnimatedImageDrawable is scaled instead of getting new bounds.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
                        drawable is AnimatedImageDrawable -> {
                        // Example: drawing at 200×100 from a 100×50 intrinsic size gives sx = sy =
                        // 2.
                        val sx: Float = size.width / intrinsicSize.width
                        val sy: Float = size.height / intrinsicSize.height

                        scale(sx, sy)
                    }
                    else -> drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
                }

                drawable.draw(nativeCanvas)
            } finally {
                // restore runs even if draw throws, so the scale never leaks into later drawing.
                restore()
            }
        }
    }
}
