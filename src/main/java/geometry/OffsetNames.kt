/*
 * Short names for Compose geometry types, plus subtraction of a packed Offset from an Offset.
 */
package geometry

typealias Offset = androidx.compose.ui.geometry.Offset

/** `a - Offset(packed)`. */
fun androidx.compose.ui.geometry.Offset.Companion.minus(a: Offset, packed: Long): Offset = a - Offset(packed)

typealias Rect2 = androidx.compose.ui.geometry.Rect
typealias RoundRect2 = androidx.compose.ui.geometry.RoundRect
