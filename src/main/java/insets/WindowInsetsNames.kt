package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** androidx.core's WindowInsetsCompat under the name the insets listeners use. */
typealias ViewInsets = WindowInsetsCompat

/** The insets themselves (the files read them through `impl`). */
val WindowInsetsCompat.impl: WindowInsetsCompat get() = this

/** An OnApplyWindowInsetsListener whose callback the files name applyWindowInsets. */
interface InsetsListener : OnApplyWindowInsetsListener {
    fun applyWindowInsets(dividerBox: View, windowInsetsCompat: ViewInsets): ViewInsets

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        applyWindowInsets(v, insets)
}
