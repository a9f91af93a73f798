/*
 * Lets app.text.saver name Compose's TextStyle by a type alias.
 */
package app.text.saver

typealias TextStyle = androidx.compose.ui.text.TextStyle
