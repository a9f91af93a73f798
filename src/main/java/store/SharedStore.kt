package store

import android.content.Context

/** The one shared store of the process, created on first use. */
class SharedStore(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context

    companion object {
        @JvmField
        var instance: SharedStore? = null
    }
}
