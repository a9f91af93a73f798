@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import theme.ThemeColors
import uz.genesis.asop.R

/**
 * Icon contents of the app's back buttons, merged by R8; [kind] picks the body. Kind 11 (the
 * transfers screen's header) draws the back arrow in the theme's primary text colour.
 */
class BackIconContent(private val kind: Int, private val colors: ThemeColors) : Function2<Composer, Int, Unit> {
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
