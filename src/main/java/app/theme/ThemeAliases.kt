/*
 * Exposes theme and colour-provider types in app.theme through type aliases.
 */
package app.theme

typealias AppColors = theme.AppColors
typealias Palette = theme.Palette
typealias ColorsProvider = app.colors.ColorsProvider
typealias ThemeColors = theme.ThemeColors
