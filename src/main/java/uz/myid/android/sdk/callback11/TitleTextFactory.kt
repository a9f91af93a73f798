/*
 * Builds the title TextView in a fixed order: layout params from LayoutParamsFactory, a bold font,
 * horizontal centering, text from NativeCallbackActivity.callbackThree, then a closing
 * ViewStyles.dispatch that receives only the view. invoke and createTitleText both advance the
 * shared phaseA and phaseB counters modulo 128.
 */
package uz.myid.android.sdk.callback11

import android.widget.LinearLayout
import android.widget.TextView
import app.common.NumericFormatter
import app.common.StyleHelpers
import app.common.ViewStyles
import uz.myid.android.sdk.callback4.LayoutParamsFactory
import uz.myid.android.sdk.callback5.SessionState
import uz.myid.android.sdk.callback10.callbackThree.KeyProvider
import uz.myid.android.sdk.capture2.ImageFrameHandler
import uz.myid.android.sdk.locale.NativeCallbackActivity

/**
 * Фабрика для создания заголовка.
 */
class TitleTextFactory(private val owner: callbackOne) : () -> android.view.View {
    
    override fun invoke(): android.view.View {
        phaseA = (phaseB + 51) % 128
        val result = createTitleText()
        val i = phaseB + 89
        phaseA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
    
    fun createTitleText(): TextView {
        phaseA = (phaseB + 55) % 128
        val context = owner.getContext()
        val key1 = ImageFrameHandler.nextKey()
        val key2 = ImageFrameHandler.nextKey()
        // The view is created the same way as in the other text factories, with the context in a
        // one-element array and the result cast to TextView.
        val view = StyleHelpers.dispatch(ImageFrameHandler.nextKey(), 937973837, ImageFrameHandler.nextKey(),
            arrayOf<Any?>(context), key2, key1, -937973837) as TextView
        
        // Базовый стиль
        val layoutArgs = arrayOf<Any?>(LayoutParamsFactory.instance, view.getContext(), -1, -2, 0, 0, 24, 56)
        // These layout arguments differ from the other factories only in their last values, 0, 0,
        // 24, 56.
        val key3 = NumericFormatter.nextKey()
        val key4 = NumericFormatter.nextKey()
        val key5 = NumericFormatter.nextKey()
        @Suppress("DEPRECATION")
        view.layoutParams = LayoutParamsFactory.dispatch(NumericFormatter.nextKey(), 709911678, key3, layoutArgs, key4,
            key5, -709911674) as LinearLayout.LayoutParams
        
        // Применяем стиль
        val fontArgs = arrayOf<Any?>(view, uz.genesis.asop.R.font.myid_font_bold)
        val key6 = SessionState.nextKey()
        val key7 = SessionState.nextKey()
        val key8 = SessionState.nextKey()
        // This shares its dispatch code with LargeTextFactory; only the font resource in fontArgs
        // differs.
        ViewStyles.dispatch(-1628531377, key6, SessionState.nextKey(), fontArgs, 1628531385, key8, key7)
        view.gravity = android.view.Gravity.CENTER_HORIZONTAL
        
        // Устанавливаем текст
        val textArgs = arrayOf<Any?>()
        // The keys here come from KeyProvider.MyIdClient rather than SessionState or
        // NumericFormatter. Two of the four calls are made inline in the argument list, so call
        // order decides which argument each key reaches.
        val key9 = KeyProvider.MyIdClient()
        val key10 = KeyProvider.MyIdClient()
        // The text call gets an empty argument array, so the title depends only on the code and
        // key arguments, and a non-String result makes the cast throw.
        view.text = NativeCallbackActivity.callbackThree(textArgs, KeyProvider.MyIdClient(), -722844572, key9,
            722844579, KeyProvider.MyIdClient(), key10) as String
        
        val finishArgs = arrayOf<Any?>(view)
        val key11 = SessionState.nextKey()
        val key12 = SessionState.nextKey()
        val key13 = SessionState.nextKey()
        ViewStyles.dispatch(2102318650, key11, SessionState.nextKey(), finishArgs, -2102318643, key13, key12)
        // Starting from phaseB 1 through invoke, phaseA becomes 52, then 56 at the top of this
        // method, and phaseB ends as (56 + 67) % 128 = 123.
        phaseB = (phaseA + 67) % 128
        return view
    }
    
    companion object {
        var phaseA = 0
        var phaseB = 1
    }
}
