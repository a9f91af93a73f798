/*
 * Creates a TextView through StyleHelpers.dispatch with the owner's context, gives it layout
 * params from LayoutParamsFactory and sets its text color from the primary color resource. invoke
 * wraps createColoredText and moves the companion counters, which all instances share and which
 * are kept modulo 128.
 */
package uz.myid.android.sdk.callback11

import android.widget.LinearLayout
import android.widget.TextView
import app.common.NumericFormatter
import app.common.StyleHelpers
import uz.myid.android.sdk.callback4.LayoutParamsFactory
import uz.myid.android.sdk.capture2.ImageFrameHandler

/**
 * Фабрика для создания цветного текста.
 */
class ColoredTextFactory(private val owner: callbackOne) : () -> android.view.View {
    
    override fun invoke(): android.view.View {
        phaseA = (phaseB + 125) % 128
        val result = createColoredText()
        val i = phaseA + 31
        phaseB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
    
    fun createColoredText(): TextView {
        phaseB = (phaseA + 69) % 128
        val context = owner.getContext()
        val key1 = ImageFrameHandler.nextKey()
        val key2 = ImageFrameHandler.nextKey()
        // The dispatch result is cast to TextView, so any other return type fails here with a
        // ClassCastException.
        val view = StyleHelpers.dispatch(ImageFrameHandler.nextKey(), 937973837, ImageFrameHandler.nextKey(),
            arrayOf<Any?>(context), key2, key1, -937973837) as TextView
        
        // Both size values are -2 (WRAP_CONTENT), so the text takes only the space its content
        // needs, unlike the -1 used by the activity factory.
        val layoutArgs = arrayOf<Any?>(LayoutParamsFactory.instance, view.getContext(), -2, -2, 16, 0, 0, 112)
        val key3 = NumericFormatter.nextKey()
        val key4 = NumericFormatter.nextKey()
        val key5 = NumericFormatter.nextKey()
        @Suppress("DEPRECATION")
        view.layoutParams = LayoutParamsFactory.dispatch(NumericFormatter.nextKey(), 709911678, key3, layoutArgs, key4,
            key5, -709911674) as LinearLayout.LayoutParams
        
        // Цвет текста (myid_color_primary)
        val colorArgs = arrayOf<Any?>(view.getContext(), uz.genesis.asop.R.color.myid_color_primary)
        val key6 = ImageFrameHandler.nextKey()
        val key7 = ImageFrameHandler.nextKey()
        // The color arguments are the context and a resource id, and the Int returned is used
        // directly as the color value, not as a resource id.
        view.setTextColor(StyleHelpers.dispatch(ImageFrameHandler.nextKey(), -1418931277, ImageFrameHandler.nextKey(),
            colorArgs, key7, key6, 1418931284) as Int)
        
        phaseB = (phaseA + 75) % 128
        return view
    }
    
    companion object {
        var phaseA = 0
        var phaseB = 1
    }
}
