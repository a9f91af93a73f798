@file:Suppress("UNCHECKED_CAST")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import kotlin.reflect.KClass
import kotlin.reflect.KType
import app.compose.slotOf

/**
 * R8's outlined form of navigation-compose's `composable<T>()` (2.9): `a(builder, T::class, typeMap,
 * deepLinks, content)` adds the destination of the route class [route] with the default transitions.
 */
object gb_2 {
    @JvmStatic
    fun a(builder: NavGraphBuilder, route: KClass<*>, typeMap: Map<KType, NavType<*>>, deepLinks: List<NavDeepLink>, content: Any) {
        builder.composable(
            route as KClass<Any>,
            typeMap,
            deepLinks,
            content = slotOf<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content)
        )
    }
}
