package theme

import androidx.compose.runtime.Composer
import app.colors.ColorsProvider

/**
 * The app's theme around [content] (ProvideTheme) in the call form the top-up screen uses; the
 * three arguments after the colours always take their defaults (mask bits 2, 4 and 8).
 */
object BannerHost {
    @JvmStatic
    fun show(colors: ColorsProvider?, second: Any?, third: Any?, fourth: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) {
        ProvideTheme(colors, content, composer, 0, 0)
    }

    /** The same, under the name the scooter map calls it by. */
    @JvmStatic
    fun Render(colors: ColorsProvider?, second: Any?, third: Any?, fourth: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        show(colors, second, third, fourth, content, composer, changed, mask)
}
