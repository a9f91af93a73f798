/*
 * Lets app.layout code name Compose UI's Modifier without importing it.
 */
package app.layout

typealias Modifier = androidx.compose.ui.Modifier
