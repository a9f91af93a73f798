package theme

import androidx.compose.runtime.Composer
import app.colors.ColorsProvider

/** The theme in force (the value of an activity's theme state) under the name the hubs cast it to. */
typealias ThemeState = ColorsProvider

/** The colour roles the system bars follow (IndexedLambda case 10). */
val ThemeState.appearance: ThemeColors get() = colors

/**
 * `AppTheme.appTheme(theme, null, null, null, content, …)`: ProvideTheme with [colors] around
 * [content], in the call form of BannerHost.show (the three arguments after the colours take
 * their defaults).
 */
fun ColorsProvider.Companion.appTheme(colors: ColorsProvider?, second: Any?, third: Any?, fourth: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) {
    ProvideTheme(colors, content, composer, 0, 0)
}
