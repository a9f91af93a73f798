/*
 * Exposes navigation-compose's NavHost to callers that pass their own Composer and bit masks
 * instead of calling it from a composable. b wraps the NavHost call in a composable lambda and
 * runs it at once with the given Composer, so the host joins the caller's composition. The
 * defaults mask chooses which optional arguments fall back to NavHost's own values; for modifier
 * and contentAlignment, a null value falls back as well.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlin.reflect.KClass

/** Navigation Compose's NavHostKt under the R8 name the files use. */
object jb_2 {
    /**
     * `NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition,
     * exitTransition, popEnterTransition, popExitTransition, builder = builder)` with the composer,
     * two change masks and the default mask (bits in NavHost's own order: 4 modifier,
     * 8 contentAlignment, 16 route; typeMap and sizeTransform stay at their defaults).
     */
    @JvmStatic
    fun b(
        navController: NavHostController, startDestination: Any, modifier: Modifier?, contentAlignment: Alignment?,
        route: KClass<*>?, enterTransition: Function1<*, *>, exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>, popExitTransition: Function1<*, *>, builder: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // For example, defaults = 12 (4 + 8) uses Modifier and Alignment.TopStart even when
        // modifier and contentAlignment are given, while route is still passed because bit 16 is
        // clear; defaults = 0 with a null modifier still gets Modifier.
        val host: @Composable () -> Unit = {
            NavHost(
                navController,
                startDestination,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
                if (defaults and 16 != 0) null else route,
                enterTransition = enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition = exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition = popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition = popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                builder = builder as NavGraphBuilder.() -> Unit,
            )
        }
        (host as (Composer, Int) -> Unit)(composer, 0)
    }
}
