/*
 * Renders the station picker's empty-state message as a lazy list item: a centred, full-width text
 * in the theme's secondary text colour, drawn unless Compose may skip the call.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.ThemeColors
import uz.genesis.asop.R

/**
 * A list's item content in the theme's colours; kind 13 is the station picker's empty state, shown
 * when no station matches the query.
 */
class ContentLambda2(private val kind: Int, private val colors: ThemeColors) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when bit 4 is set and bit 0 is clear on a skipping composer, keeping the
        // earlier output: changed 16 gives 16 and skips, while 17 gives 17 and draws.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A composable lambda compiles to a function of (Composer, Int), so the cast lets it run
        // on this composer with change flags 0.
        val body: @Composable () -> Unit = {
            Text(
                stringResource(R.string.stations_not_found),
                modifier = Modifier.fillMaxWidth().padding(20.dp),
                color = colors.textSecondary,
                textAlign = TextAlign.Center,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
