/*
 * Brings the shared theme types into this package and reads the theme's composition local through
 * a getter.
 */
package co

import androidx.compose.runtime.ProvidableCompositionLocal

typealias ColorsProvider = app.colors.ColorsProvider
typealias ThemeColors = theme.ThemeColors

val LocalAppTheme: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors

typealias AppColors = theme.AppColors
