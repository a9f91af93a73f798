@file:Suppress("UNCHECKED_CAST")

package app.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.railways.railwayTicketsNavGraph
import uz.genesis.asop.ui.railways.RailwayTicketsActivity

/**
 * The railway tickets screen's content inside its sheet layout (app.railways.ContentLambda case 0,
 * kind 7): the nav host of the railway graph, starting at the tickets screen (Index), inside the
 * scaffold's [padding]. [flag] is the caller's captured slot.
 */
class ScaffoldContentLambda(
    @JvmField val kind: Int,
    @JvmField val navController: NavHostController,
    @JvmField val padding: PaddingValues,
    @JvmField val activity: RailwayTicketsActivity,
    @JvmField val flag: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val host: @Composable () -> Unit = {
            NavHost(navController, app.route.Index.INSTANCE, Modifier.padding(padding)) {
                railwayTicketsNavGraph(navController, activity)
            }
        }
        (host as (Composer, Int) -> Unit)(composer, 0)
    }
}
