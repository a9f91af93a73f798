@file:Suppress("ClassName")

package eb

import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.tasks.Task

/** A Play services API client (the fused location client is one). */
typealias g_2 = GoogleApi<*>

/** `doUnregisterEventListener(key, methodKey)`: removes the listener registered under [key]. */
fun GoogleApi<*>.c(key: ListenerHolder.ListenerKey<*>, methodKey: Int): Task<Boolean> =
    doUnregisterEventListener(key, methodKey)
