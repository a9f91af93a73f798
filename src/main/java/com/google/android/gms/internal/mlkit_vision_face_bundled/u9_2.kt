package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import kotlin.reflect.KClass

/** R8's outlined navigation `toRoute`: the destination's route object of class [route], read back from [entry]'s arguments. */
object u9_2 {
    @JvmStatic
    fun a(entry: NavBackStackEntry, route: KClass<*>): Any = entry.toRoute<Any>(route)
}
