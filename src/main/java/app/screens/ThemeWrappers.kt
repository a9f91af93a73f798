/*
 * Exposes Material 2's MaterialTheme as a static call taking the Composer and a flags int last;
 * legacyTheme wraps it in a composable lambda, casts that to (Composer, Int) and runs it.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.screens

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Material 2's MaterialTheme(colors, typography, shapes, content) in its R8 form (composer, flags last). */
object ThemeWrappers {
    @JvmStatic
    fun legacyTheme(colors: Colors, typography: Typography, shapes: Shapes, content: Any, composer: Composer, changed: Int) {
        // The changed flags are not forwarded: the body always runs with 0, and content must
        // already be a no-argument composable lambda for its cast.
        val body: @Composable () -> Unit = {
            MaterialTheme(colors, typography, shapes, content as @Composable () -> Unit)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
