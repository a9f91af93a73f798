@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package system

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.SystemBarsEffect
import theme.ThemeColors

/** app.SystemBarsEffect (the bars' icons follow the theme's colours) in its R8 form (composer, flags last). */
object SystemBars {
    @JvmStatic
    fun systemBars(activity: Activity, colors: ThemeColors, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { SystemBarsEffect(activity, colors) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
