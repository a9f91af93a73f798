/*
 * Names the shared palette and colour provider types for this package.
 */
package palette

typealias Palette = theme.Palette
typealias ColorsProvider = app.colors.ColorsProvider
