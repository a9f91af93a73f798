/*
 * Builds a horizontal LinearLayout with vertically centered children, whose layout params,
 * background drawable and padding all come from dispatch calls on LayoutParamsFactory and
 * StyleHelpers. Each dispatch takes its inputs in an Any? array, and its result is cast to the
 * type the property needs. The phase counters live in the companion object and are shared by all
 * instances.
 */
package uz.myid.android.sdk.callback11

import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import app.common.NumericFormatter
import app.common.StyleHelpers
import uz.myid.android.sdk.callback4.LayoutParamsFactory
import uz.myid.android.sdk.capture2.ImageFrameHandler

/**
 * Фабрика для создания контейнера (LinearLayout с фоном).
 */
class ContainerFactory(private val owner: callbackOne) : () -> android.view.View {
    
    override fun invoke(): android.view.View {
        val i = phaseA + 117
        phaseB = i % 128
        if (i % 2 == 0) {
            val container = createContainer()
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 37 / 0
            return container
        }
        return createContainer()
    }
    
    fun createContainer(): LinearLayout {
        // Inside apply, context and layoutParams refer to the new LinearLayout, so the layout
        // arguments use the context that came from owner.
        val container = LinearLayout(owner.getContext()).apply {
            val layoutArgs = arrayOf<Any?>(LayoutParamsFactory.instance, context, -1, -2, 0, 24, 0, 104)
            val key1 = NumericFormatter.nextKey()
            val key2 = NumericFormatter.nextKey()
            val key3 = NumericFormatter.nextKey()
            this.layoutParams = LayoutParamsFactory.dispatch(NumericFormatter.nextKey(), 709911678, key1, layoutArgs,
                key2, key3, -709911674) as LinearLayout.LayoutParams
            
            // Фон: цвет myid_color_primary с коэффициентом 0.1
            val colorArgs = arrayOf<Any?>(context, uz.genesis.asop.R.color.myid_color_primary, 0.1f)
            // The color call receives the context, the primary color resource and 0.1f. Its Int
            // result is the third background argument, so the color has to be computed before the
            // drawable.
            val key4 = ImageFrameHandler.nextKey()
            val key5 = ImageFrameHandler.nextKey()
            val color = StyleHelpers.dispatch(ImageFrameHandler.nextKey(), 786170358, ImageFrameHandler.nextKey(),
                colorArgs, key5, key4, -786170357) as Int
            val backgroundArgs = arrayOf<Any?>(context, 16, color)
            val key6 = ImageFrameHandler.nextKey()
            val key7 = ImageFrameHandler.nextKey()
            // The background arguments are the context, 16 and the color just computed; the result
            // must be a GradientDrawable or the cast throws.
            background = StyleHelpers.dispatch(ImageFrameHandler.nextKey(), -1043031324, ImageFrameHandler.nextKey(),
                backgroundArgs, key7, key6, 1043031328) as GradientDrawable
            gravity = android.view.Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
            
            // The padding dispatch uses the same code and arguments, context and 16, as
            // IconTextFactory's compound drawable padding. The single Int it returns is reused for
            // the left, top, right and bottom padding.
            val paddingArgs = arrayOf<Any?>(context, 16)
            val key8 = ImageFrameHandler.nextKey()
            val key9 = ImageFrameHandler.nextKey()
            val padding = StyleHelpers.dispatch(ImageFrameHandler.nextKey(), 2117602759, ImageFrameHandler.nextKey(),
                paddingArgs, key9, key8, -2117602754) as Int
            setPadding(padding, padding, padding, padding)
        }
        val i = phaseB + 7
        phaseA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return container
    }
    
    companion object {
        var phaseA = 0
        var phaseB = 1
    }
}
