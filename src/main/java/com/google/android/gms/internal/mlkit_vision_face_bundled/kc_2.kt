@file:Suppress("ClassName")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.ListenerHolders

/** Play services' ListenerHolders under its R8 name. */
object kc_2 {
    /** `ListenerHolders.createListenerKey(listener, listenerType)`: the key a registered listener is removed by. */
    @JvmStatic
    fun <L : Any> a(listener: L, listenerType: String): ListenerHolder.ListenerKey<L> =
        ListenerHolders.createListenerKey(listener, listenerType)
}
