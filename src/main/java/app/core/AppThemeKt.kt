package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The app theme (app.theme's ProvideTheme) as HomeScreenKt calls it on its file class: the
 * colours, three more slots the app always leaves at their defaults (bits 1-3 of the default
 * mask), the content, the composer and the masks; LocalThemeData is the colours it provides.
 */
object AppThemeKt {
    @JvmField
    val LocalThemeData: ProvidableCompositionLocal<app.colors.ColorsProvider> = app.colors.ColorsProvider.LocalThemeColors

    @JvmStatic
    fun AppTheme(
        themeData: app.colors.ColorsProvider?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = pq.e_2.a(themeData, content, composer, changed, defaults and 1)
}
