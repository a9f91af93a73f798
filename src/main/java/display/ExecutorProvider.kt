package display

import android.content.Context
import android.view.Display
import androidx.core.content.ContextCompat

object ExecutorProvider {
    /** The display the context shows on, or the default display. */
    @JvmStatic
    fun getDisplay(context: Context): Display = ContextCompat.getDisplayOrDefault(context)
}
