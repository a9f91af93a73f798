/*
 * Lets this package name Compose's Modifier without its full path.
 */
package modifiers

typealias Modifier = androidx.compose.ui.Modifier
