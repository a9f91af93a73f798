package app.insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Facade for androidx.core's root-insets lookup under the name the app's runnables use
 * (ViewCompat.getRootWindowInsets). [impl] stands for WindowInsetsCompat's internal impl, whose
 * getInsets(typeMask) the public WindowInsetsCompat.getInsets already forwards to.
 */
object FacePayCardContinuation {
    @JvmStatic
    fun getRootInsets(view: View): WindowInsetsCompat? = ViewCompat.getRootWindowInsets(view)
}

val WindowInsetsCompat.impl: WindowInsetsCompat get() = this
