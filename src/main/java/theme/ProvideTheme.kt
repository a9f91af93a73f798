package theme

import androidx.compose.runtime.Composer
import app.colors.ColorsProvider

/**
 * app.theme's ProvideTheme as the inlined call passes it: the colours (null, or bit 1 of
 * [default], for the system's), the content lambda, the composer and the change flags.
 */
fun ProvideTheme(modifier: ColorsProvider?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) =
    pq.e_2.a(modifier, content, composer, changed, default)
