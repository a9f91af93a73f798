/*
 * Creates a TextView for prominent text, with layout params from LayoutParamsFactory, a medium
 * font applied through ViewStyles.dispatch, horizontal centering and a 20sp text size. invoke
 * simply returns createLargeText, and no text is set here, so the caller supplies it.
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
 * Фабрика для создания большого текста.
 */
class LargeTextFactory(private val owner: callbackOne) : () -> android.view.View {
    
    override fun invoke(): android.view.View {
        return createLargeText()
    }
    
    fun createLargeText(): TextView {
        val context = owner.getContext()
        val key1 = ImageFrameHandler.nextKey()
        val key2 = ImageFrameHandler.nextKey()
        // The view comes from the same StyleHelpers.dispatch code and arguments that the other
        // text factories use.
        val view = StyleHelpers.dispatch(ImageFrameHandler.nextKey(), 937973837, ImageFrameHandler.nextKey(),
            arrayOf<Any?>(context), key2, key1, -937973837) as TextView
        
        // Стиль для большого текста
        val layoutArgs = arrayOf<Any?>(LayoutParamsFactory.instance, view.getContext(), -1, -2, 0, 20, 0, 104)
        val key3 = NumericFormatter.nextKey()
        val key4 = NumericFormatter.nextKey()
        val key5 = NumericFormatter.nextKey()
        @Suppress("DEPRECATION")
        view.layoutParams = LayoutParamsFactory.dispatch(NumericFormatter.nextKey(), 709911678, key3, layoutArgs, key4,
            key5, -709911674) as LinearLayout.LayoutParams
        
        // The font array holds the view and a font resource; TitleTextFactory passes the bold font
        // to the same dispatch code.
        val fontArgs = arrayOf<Any?>(view, uz.genesis.asop.R.font.myid_font_medium)
        val key6 = SessionState.nextKey()
        val key7 = SessionState.nextKey()
        val key8 = SessionState.nextKey()
        ViewStyles.dispatch(-1628531377, key6, SessionState.nextKey(), fontArgs, 1628531385, key8, key7)
        // The textSize setter reads 20f as sp, and because it is assigned after the font dispatch,
        // it wins over any size that call sets.
        view.gravity = android.view.Gravity.CENTER_HORIZONTAL
        
        // Размер текста 20sp
        view.textSize = 20f
        
        return view
    }
}
