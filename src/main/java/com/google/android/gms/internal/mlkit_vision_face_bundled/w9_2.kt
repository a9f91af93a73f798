@file:Suppress("ClassName")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlin.reflect.KClass

/** navigation's route check under its R8 name (in an unrelated obfuscated package). */
object w9_2 {
    /** `destination.hasRoute(route)`: the destination was built from the route class [route]. */
    @JvmStatic
    fun c(destination: NavDestination, route: KClass<*>): Boolean = destination.hasRoute(route)
}
