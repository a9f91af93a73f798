@file:Suppress("ClassName")

package l2

import android.view.View
import android.view.inputmethod.InputMethodManager

/** A text field's stylus handwriting start: [b] is the view, [a] its input method manager. */
class a0_2(@JvmField val b: View) {
    fun a(): InputMethodManager = b.context.getSystemService(InputMethodManager::class.java)!!
}
