/*
 * Gives Compose's Modifier and the app's modifier companion and empty-modifier types further
 * names.
 */
package app.modifier

typealias ModifierCompanion = app.http2.ModifierCompanion
typealias Modifier = androidx.compose.ui.Modifier
typealias UiModifier = androidx.compose.ui.Modifier
typealias ModifierChain = androidx.compose.ui.Modifier
typealias ModifierRoot = app.http2.EmptyModifier
