@file:Suppress("UNCHECKED_CAST")

package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.colors.ColorsProvider
import app.common.ProvideMaterialTheme

/** The app's Material theme ([ProvideMaterialTheme]) as the ad screen calls it, with the Composer. */
object AppTheme {
    @JvmStatic
    fun ProvideMaterialTheme(themeData: ColorsProvider, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val theme: @Composable () -> Unit = { ProvideMaterialTheme(themeData, content as @Composable () -> Unit) }
        (theme as (Composer, Int) -> Unit)(composer, 0)
    }
}
