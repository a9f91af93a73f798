package content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** androidx.core's ContextCompat under the name the NFC classes use. */
object ExecutorProvider {
    /** `ContextCompat.registerReceiver(context, receiver, filter, flags)`. */
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, flags: Int): Intent? =
        ContextCompat.registerReceiver(context, receiver, filter, flags)
}
