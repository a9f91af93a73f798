package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * Navigation Compose's controller factory (what rememberNavController creates) under its R8
 * name: a NavHostController for the context with the Compose and dialog navigators added.
 */
object ib_2 {
    @JvmStatic
    fun a(context: Context): NavHostController {
        val controller = NavHostController(context)
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        controller.navigatorProvider.addNavigator(DialogNavigator())
        return controller
    }
}
