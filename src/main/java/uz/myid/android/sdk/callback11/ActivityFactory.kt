/*
 * Builds a NativeCallbackActivity view for the owner's context and hands it out through invoke, so
 * the factory can be passed wherever a () -> View is expected. createActivity sets the view's
 * layout params through LayoutParamsFactory.dispatch, then its default text, then runs two
 * ViewStyles.dispatch calls on it. The phase counters in the companion object are shared by every
 * instance of this class.
 */
package uz.myid.android.sdk.callback11

import android.widget.LinearLayout
import app.common.NumericFormatter
import app.common.ViewStyles
import uz.myid.android.sdk.callback4.LayoutParamsFactory
import uz.myid.android.sdk.callback5.SessionState

/**
 * Фабрика для создания NativeCallbackActivity.
 */
class ActivityFactory(private val owner: callbackOne) : () -> android.view.View {
    
    /**
     * Each counter update is reduced modulo 128, so both counters stay within 0..127; starting
     * from phaseA 0, phaseB becomes 95 here.
     */
    override fun invoke(): android.view.View {
        phaseB = (phaseA + 95) % 128
        val result = createActivity()
        phaseA = (phaseB + 11) % 128
        return result
    }
    
    fun createActivity(): NativeCallbackActivity {
        // Among the layout arguments below, -1 and -2 equal Android's MATCH_PARENT and
        // WRAP_CONTENT constants.
        val view = NativeCallbackActivity(owner.getContext())
        
        // Стиль
        val layoutArgs = arrayOf<Any?>(LayoutParamsFactory.instance, view.getContext(), -1, -2, 0, 24, 0, 104)
        // Keys are drawn in this order but passed to dispatch in a different order, so reordering
        // these calls changes which argument each key reaches.
        val key1 = NumericFormatter.nextKey()
        val key2 = NumericFormatter.nextKey()
        val key3 = NumericFormatter.nextKey()
        @Suppress("DEPRECATION")
        view.layoutParams = LayoutParamsFactory.dispatch(NumericFormatter.nextKey(), 709911678, key1, layoutArgs, key2,
            key3, -709911674) as LinearLayout.LayoutParams
        
        // The text comes from defaultText on the locale package's NativeCallbackActivity, a
        // different class from the view built here with the same simple name.
        view.setText(uz.myid.android.sdk.locale.NativeCallbackActivity.defaultText())
        
        // Настройка
        val flagArgs = arrayOf<Any?>(view, true)
        // The flag dispatch gets an array holding the view and true, and it runs before the
        // closing dispatch.
        val key4 = SessionState.nextKey()
        val key5 = SessionState.nextKey()
        val key6 = SessionState.nextKey()
        ViewStyles.dispatch(70550089, key4, SessionState.nextKey(), flagArgs, -70550088, key6, key5)
        
        // The closing dispatch receives only the view; IconTextFactory and TitleTextFactory end
        // with the same code and array shape.
        val finishArgs = arrayOf<Any?>(view)
        val key7 = SessionState.nextKey()
        val key8 = SessionState.nextKey()
        val key9 = SessionState.nextKey()
        ViewStyles.dispatch(2102318650, key7, SessionState.nextKey(), finishArgs, -2102318643, key9, key8)
        val i = phaseA + 7
        phaseB = i % 128
        if (i % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 12 / 0
        }
        return view
    }
    
    companion object {
        var phaseA = 0
        var phaseB = 1
    }
}
