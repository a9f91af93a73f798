/*
 * Draws a white mask over the child views and erases a frame shape from it, either a circle or an
 * ellipse, chosen by MyIdOptions.captureMode() on every draw. dispatchDraw renders the children
 * and the white rectangle into an offscreen layer. It then switches the shared paint to CLEAR mode
 * and erases the shape. The companion holds counters shared by every instance, plus a cached
 * process uid.
 */
package uz.myid.android.sdk.callback11

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Process
import android.util.AttributeSet
import android.widget.FrameLayout
import dispatch.CallDispatcher
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.FrameShape
import uz.myid.android.sdk.util.dispatch.DispatchSeed

/**
 * Draws a white layer over its children and clears a circle or an ellipse
 * out of it, depending on the configured frame shape.
 */
public class OverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Used for both the white fill and the erasing pass, so its xfermode must be reset after each
     * draw.
     */
    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Pixels drawn with CLEAR become fully transparent in the current layer.
     */
    @JvmField
    val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    // Margin between the view's edges and the cut-out frame.
    val inset: Float
        get() {
            nextPhase = (phase + 1) % 128
            val args = arrayOf<Any>(context, 8)
            val firstSeed = DispatchSeed.next()
            val secondSeed = DispatchSeed.next()
            // Calls CallDispatcher with the context and 8 as arguments and converts the Int result
            // to Float; a non-Int result throws ClassCastException.
            val value = (CallDispatcher.dispatch(
                DispatchSeed.next(),
                2117602759,
                DispatchSeed.next(),
                args,
                secondSeed,
                firstSeed,
                -2117602754
            ) as Int).toFloat()
            val step = phase + 81
            nextPhase = step % 128
            if (step % 2 == 0) {
                val trap = 59 / 0
            }
            return value
        }

    val circleRadius: Float
        get() {
            nextPhase = (phase + 9) % 128
            // width / 2 is integer division, so a width of 401 with an inset of 8 gives 200 - 8 =
            // 192.
            val radius = width / 2 - inset
            nextPhase = (phase + 77) % 128
            return radius
        }

    public override fun dispatchDraw(canvas: Canvas) {
        phase = (nextPhase + 77) % 128
        // Keeps the CLEAR pass inside this offscreen layer, so only the layer's own pixels are
        // erased before it is composited back.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        // Children are drawn first, so the opaque rectangle below covers them.
        super.dispatchDraw(canvas)

        // draw overlay rectangle
        paint.apply {
            isAntiAlias = true
            color = Color.WHITE
            alpha = 255
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        paint.apply {
            style = Paint.Style.FILL
            xfermode = clearMode
        }

        when (MyIdOptions.captureMode()) {
            FrameShape.Circle -> {
                val step = phase + 117
                nextPhase = step % 128
                if (step % 2 == 0) {
                    canvas.drawCircle(
                        (2 * width).toFloat(),
                        (height ushr 4).toFloat(),
                        circleRadius,
                        paint
                    )
                } else {
                    // Centred cut-out: with a width of 400, a height of 600 and an inset of 8, it
                    // is centred at (200, 300) with radius 192.
                    canvas.drawCircle(
                        (width / 2).toFloat(),
                        (height / 2).toFloat(),
                        circleRadius,
                        paint
                    )
                }
                phase = (nextPhase + 83) % 128
            }

            FrameShape.Ellipse -> {
                val step = nextPhase + 119
                phase = step % 128
                if (step % 2 != 0) {
                    val margin = inset
                    canvas.drawOval(
                        margin,
                        margin,
                        width / margin,
                        height / (3 - margin),
                        paint
                    )
                } else {
                    val margin = inset
                    // The bottom margin is three times the others: 400×600 with inset 8 gives the
                    // oval (8, 8, 392, 576).
                    canvas.drawOval(
                        margin,
                        margin,
                        width - margin,
                        height - 3 * margin,
                        paint
                    )
                }
            }

            else -> { /* no-op */ }
        }

        // Composites the layer, including its transparent hole, back onto the canvas.
        canvas.restoreToCount(layer)
        paint.xfermode = null
    }

    companion object processUid {
        @JvmField
        var phase = 0

        @JvmField
        var nextPhase = 1

        @JvmField
        var callCount = 0

        @JvmField
        var _uid = 0

        // Returns the process uid, read again only every 6535403 calls.
        fun getUid(): Int {
            // callCount is read before it is incremented, so the first call reads the uid, and so
            // does every 6535403rd call after it.
            if (callCount++ % 6535403 == 0) {
                _uid = Process.myUid()
            }
            return _uid
        }
    }

}
