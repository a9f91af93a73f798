/*
 * Tests whether a navigation destination belongs to a route class.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlin.reflect.KClass

/** Navigation's `NavDestination.hasRoute(route)`, called as the files call it. */
object NavDestinationRoutes {
    /**
     * Callers hold a star-projected KClass; the cast only satisfies hasRoute's type parameter.
     */
    @JvmStatic
    fun hasRoute(destination: NavDestination, route: KClass<*>): Boolean =
        @Suppress("UNCHECKED_CAST")
        destination.hasRoute(route as KClass<Any>)
}
