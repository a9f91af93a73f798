@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import theme.AppColors
import uz.genesis.asop.R

/**
 * Icon content of a back button that captures the fixed colours, merged by R8; [kind] picks the
 * body. Kind 5 (the browser screen's toolbar, IndexedLambda case 21) draws the back arrow in the
 * primary text colour, as BackIconContent does for the theme's colours.
 */
class CapturedLambda(private val kind: Int, private val colors: AppColors) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Unchanged arguments (low bits 2) on a skipping composer keep what was drawn.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            Icon(painterResource(R.drawable.ic_back), contentDescription = null, tint = colors.textPrimary)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
