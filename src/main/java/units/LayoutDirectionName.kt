/*
 * Gives Compose's LayoutDirection enum a name in the units package.
 */
package units

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
