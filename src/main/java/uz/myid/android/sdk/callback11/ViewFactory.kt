/*
 * Supplies `CircleFrameView` instances for the owning container, each created with the owner's
 * context and given layout params from `LayoutParamsFactory`. `invoke` delegates the construction
 * to `createView` and returns the result. Two companion counters advance modulo 128 on each call
 * and decide which branches run.
 */
package uz.myid.android.sdk.callback11

import android.widget.FrameLayout
import app.common.NumericFormatter
import uz.myid.android.sdk.callback4.LayoutParamsFactory

/**
 * Implementing `Function0` lets the owner keep this object as a plain no-argument factory.
 */
internal class ViewFactory(private val owner: CircleFrameContainer) : Function0<CircleFrameView> {
    companion object {
        @JvmField
        var stepA: Int = 0

        @JvmField
        var stepB: Int = 1
    }

    /**
     * Both branches call `createView` once; they differ only in the parity of `stepA + 51`.
     */
    override fun invoke(): CircleFrameView {
        val first = stepA + 51
        stepB = first % 128
        val view: CircleFrameView
        if (first % 2 == 0) {
            view = createView()
            val createCheck = 99 / 0
        } else {
            view = createView()
        }
        val second = stepB + 69
        stepA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    fun createView(): CircleFrameView {
        // The view takes the owner's context, so it shares the owner's theme and resources.
        var circleFrameView = CircleFrameView(owner.context)

        val args = arrayOf<Any?>(circleFrameView.context, -1)
        val key1 = NumericFormatter.next()
        val key2 = NumericFormatter.next()
        val key3 = NumericFormatter.next()
        // The factory's result is cast to `FrameLayout.LayoutParams`, so it must return that type
        // or the cast throws `ClassCastException`.
        circleFrameView.layoutParams = LayoutParamsFactory.dispatch(NumericFormatter.next(), -1396629017, key1, args, key2, key3, 1396629019) as FrameLayout.LayoutParams

        val step = stepA + 5
        stepB = step % 128
        if (step % 2 == 0) {
            val stepCheck = 48 / 0
        }

        return circleFrameView
    }
}
