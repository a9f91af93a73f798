/*
 * Builds a navigation host for Java callers: the untyped builder is cast to a NavGraphBuilder
 * lambda.
 */
@file:Suppress("UNCHECKED_CAST")

package shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object ScreenHost {
    /**
     * `NavHost(navController, startDestination, modifier, contentAlignment, builder = builder)`;
     * mask 8 leaves the alignment at its default.
     */
    @JvmStatic
    fun content(
        navController: NavHostController, startDestination: Any, modifier: Modifier, contentAlignment: Alignment?,
        builder: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Wrapping NavHost in a composable lambda lets it run on the given composer. It is invoked
        // with changed 0, so every argument is compared anew. A null contentAlignment also falls
        // back to TopStart, as mask 8 does.
        val host: @Composable () -> Unit = {
            NavHost(
                navController, startDestination, modifier,
                if (defaults and 8 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
                builder = builder as NavGraphBuilder.() -> Unit,
            )
        }
        (host as (Composer, Int) -> Unit)(composer, 0)
    }
}
