/*
 * Lets a caller that holds a Composer get a remembered NavHostController by running
 * rememberNavController inside a composable lambda invoked with that Composer.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController

/** Navigation Compose's NavHostControllerKt under the R8 name the files use. */
object hb_2 {
    /** `rememberNavController(*navigators)`, called with the Composer. */
    @JvmStatic
    fun a(navigators: Array<out Any?>, composer: Composer): NavHostController {
        // lateinit because the controller is assigned only when the lambda runs; reading it before
        // that throws.
        lateinit var controller: NavHostController
        val body: @Composable () -> Unit = {
            controller = rememberNavController(*(navigators as Array<out Navigator<*>>))
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        // The lambda has already run by this point, so the controller is set.
        return controller
    }
}
