/*
 * Makes theme.AppColors and theme.Palette reachable from the app.colors package.
 */
package app.colors

typealias AppColors = theme.AppColors
typealias Palette = theme.Palette
