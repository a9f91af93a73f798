/*
 * Produces a TextView with layout params from LayoutParamsFactory, a gap between text and compound
 * drawables, vertical centering and a closing ViewStyles.dispatch on the view. invoke only
 * forwards to createIconText and touches no counters. The companion also offers elapsedCpuTime,
 * which caches the process CPU time and refreshes it on a call-count schedule.
 */
package uz.myid.android.sdk.callback11

import android.widget.LinearLayout
import android.widget.TextView
import app.common.NumericFormatter
import app.common.StyleHelpers
import app.common.ViewStyles
import uz.myid.android.sdk.callback4.LayoutParamsFactory
import uz.myid.android.sdk.callback5.SessionState
import uz.myid.android.sdk.capture2.ImageFrameHandler

/**
 * Фабрика для создания текста с иконкой.
 */
class IconTextFactory(private val owner: callbackOne) : () -> android.view.View {
    
    override fun invoke(): android.view.View {
        return createIconText()
    }
    
    fun createIconText(): TextView {
        val context = owner.getContext()
        val key1 = ImageFrameHandler.nextKey()
        val key2 = ImageFrameHandler.nextKey()
        val view = StyleHelpers.dispatch(ImageFrameHandler.nextKey(), 937973837, ImageFrameHandler.nextKey(),
            arrayOf<Any?>(context), key2, key1, -937973837) as TextView
        
        // This uses the same -1/-2 pair as the activity factory but different trailing values, 0,
        // 0, 0, 120.
        val layoutArgs = arrayOf<Any?>(LayoutParamsFactory.instance, view.getContext(), -1, -2, 0, 0, 0, 120)
        val key3 = NumericFormatter.nextKey()
        val key4 = NumericFormatter.nextKey()
        val key5 = NumericFormatter.nextKey()
        @Suppress("DEPRECATION")
        view.layoutParams = LayoutParamsFactory.dispatch(NumericFormatter.nextKey(), 709911678, key3, layoutArgs, key4,
            key5, -709911674) as LinearLayout.LayoutParams
        
        // Отступ до иконки и выравнивание
        val paddingArgs = arrayOf<Any?>(view.getContext(), 16)
        val key6 = ImageFrameHandler.nextKey()
        val key7 = ImageFrameHandler.nextKey()
        // compoundDrawablePadding has a visible effect only once a drawable sits beside the text,
        // and this method attaches none.
        view.compoundDrawablePadding = StyleHelpers.dispatch(ImageFrameHandler.nextKey(), 2117602759,
            ImageFrameHandler.nextKey(), paddingArgs, key7, key6, -2117602754) as Int
        view.gravity = android.view.Gravity.CENTER_VERTICAL
        
        val finishArgs = arrayOf<Any?>(view)
        val key8 = SessionState.nextKey()
        val key9 = SessionState.nextKey()
        val key10 = SessionState.nextKey()
        ViewStyles.dispatch(2102318650, key8, SessionState.nextKey(), finishArgs, -2102318643, key10, key9)
        return view
    }
    
    companion object {
        var phaseA = 0
        /**
         * This holds the last CPU time that was read, narrowed from Long to Int.
         */
        var cachedCpuTime = 0
        
        // Время процессора, перечитывается раз в 6352368 вызовов
        @JvmStatic
        fun elapsedCpuTime(): Int {
            // Because phaseA is post-incremented, the first call sees 0 and reads the CPU time.
            // Calls 2 through 6352368 return the cached value, and the call that sees index
            // 6352368 reads it again.
            val i = phaseA++
            if (i % 6352368 == 0) {
                // getElapsedCpuTime returns milliseconds as a Long, and toInt keeps only its low
                // 32 bits.
                cachedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
            }
            return cachedCpuTime
        }
    }
}
