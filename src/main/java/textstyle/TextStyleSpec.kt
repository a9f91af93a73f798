/*
 * Names Compose's TextStyle TextStyleSpec; its behaviour is unchanged.
 */
package textstyle

typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
