@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import palette.ColorsProvider

/**
 * [ProvideMaterialTheme] in the R8 form the merged lambdas call (the first commit names it
 * ThemedContentKt.ThemedContent there): theme data, content lambda, composer, change flags.
 */
fun ProvideMaterialTheme(themeData: ColorsProvider, content: Any?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { ProvideMaterialTheme(themeData, content as @Composable () -> Unit) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
