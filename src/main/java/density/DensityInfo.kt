/*
 * Gives Compose's Density, which converts dp and sp to pixels, another name.
 */
package density

typealias DensityInfo = androidx.compose.ui.unit.Density
