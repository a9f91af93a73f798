/*
 * Creates an ImageView with layout params from LayoutParamsFactory and a transparent background.
 * The companion holds the stateSeed and stateIndex counters that invoke and createImage update
 * modulo 128. It also holds getDensity, which caches densityDpi from the current application's
 * configuration and re-reads it only when its call count is a multiple of 5552889.
 */
package uz.myid.android.sdk.callback11

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import app.common.NumericFormatter
import lazylist.DrawHelpers
import uz.myid.android.sdk.callback4.LayoutParamsFactory

/**
 * Фабрика для создания ImageView.
 */
class ImageFactory(private val owner: callbackOne) : () -> android.view.View {
    
    // Статические переменные
    companion object {
        var callCount = 0
        var cachedDensity = 0
        var stateSeed = 0
        var stateIndex = 1

        // Плотность экрана, перечитывается раз в 5552889 вызовов
        @JvmStatic
        fun getDensity(): Int {
            // On the first call count is 0, so the density is read; the next 5552888 calls return
            // cachedDensity unchanged.
            val count = callCount
            callCount = count + 1
            if (count % 5552889 != 0) {
                return cachedDensity
            }
            // The result of callMethod is cast to Context, so a null or non-Context result makes
            // the cast throw instead of yielding a density.
            cachedDensity = (DrawHelpers.callMethod("android.app.ActivityThread", "currentApplication", null, null, null) as Context)
                .getResources().getConfiguration().densityDpi
            return cachedDensity
        }
    }
    
    override fun invoke(): android.view.View {
        stateIndex = (stateSeed + 3) % 128
        val result = createImage()
        stateSeed = (stateIndex + 49) % 128
        return result
    }
    
    fun createImage(): ImageView {
        val view = ImageView(owner.getContext())
        // Both sizes are -2, equal to WRAP_CONTENT, so the view takes the size of its content.
        val args = arrayOf<Any?>(LayoutParamsFactory.instance, view.getContext(), -2, -2, 0, 0, 0, 120)
        val key1 = NumericFormatter.nextKey()
        val key2 = NumericFormatter.nextKey()
        val key3 = NumericFormatter.nextKey()
        @Suppress("DEPRECATION")
        view.layoutParams = LayoutParamsFactory.dispatch(NumericFormatter.nextKey(), 709911678, key1, args, key2, key3,
            -709911674) as LinearLayout.LayoutParams
        // The background is set to transparent, so the view draws no fill behind its content.
        view.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        val i = stateSeed + 125
        stateIndex = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return view
    }
}
