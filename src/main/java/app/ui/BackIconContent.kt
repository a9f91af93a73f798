@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.ThemeColors
import uz.genesis.asop.R

/**
 * Icon contents of the app's back buttons, merged by R8; [kind] picks the body. Kind 11 (the
 * transfers screen's header) draws the back arrow in the theme's primary text colour. Kind 0 is
 * the loading card of PageSection's popup (which Java names HeaderContent): the theme's card
 * colour in PageSection's shape (12 percent corners) with a 1 dp border and a 40 dp circular indicator, as the loading
 * scrim's card of CarDetailScreen kind 0 (guess: the popup shows while the scooter map loads).
 */
class BackIconContent(private val kind: Int, private val colors: ThemeColors) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Unchanged arguments (low bits 2) on a skipping composer keep what was drawn.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            if (kind == 0) {
                Box(
                    Modifier.background(colors.cardBackground, RoundedCornerShape(12))
                        .border(1.dp, AppColors.borderColor, RoundedCornerShape(12)).padding(10.dp)
                ) {
                    CircularProgressIndicator(Modifier.size(40.dp), color = colors.primary)
                }
            } else {
                Icon(painterResource(R.drawable.ic_back), contentDescription = null, tint = colors.textPrimary)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
