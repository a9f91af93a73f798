@file:Suppress("ClassName")

package q2

/** Material 2's modal bottom sheet state under its R8 name. */
typealias r2 = androidx.compose.material.ModalBottomSheetState
