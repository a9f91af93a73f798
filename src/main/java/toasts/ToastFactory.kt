package toasts

import android.content.Context
import android.widget.Toast

/** A short toast of a string resource, shown by the caller. */
object ToastFactory {
    @JvmStatic
    fun make(context: Context, resId: Int): Toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT)
}
