/*
 * Gives Compose's PointerInputChange a shorter name; both names are one type.
 */
package pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
