/*
 * Makes the shared theme types usable under this package's names.
 */
package colors

typealias AppColors = theme.AppColors
typealias ColorsProvider = app.colors.ColorsProvider
