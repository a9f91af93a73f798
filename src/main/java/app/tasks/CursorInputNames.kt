@file:Suppress("ClassName")

package app.tasks

import android.view.View
import android.view.inputmethod.InputMethodManager

/** A text input session: [i] is its view; L() its input method manager. */
class InputSession(@JvmField val i: Any?) {
    fun L(): InputMethodManager = (i as View).context.getSystemService(InputMethodManager::class.java)!!
}

/** The cursor-anchor monitor of a text input: [c] is the session it reports to. */
class p_2(@JvmField val c: InputSession)
