/*
 * Gives app.http2's alignment and modifier-companion types, and Compose's Modifier, local names.
 */
package modifier

typealias Alignments = app.http2.Alignments
typealias ModifierCompanion = app.http2.ModifierCompanion
typealias Modifier = androidx.compose.ui.Modifier
