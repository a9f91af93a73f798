@file:Suppress("ClassName")

package app.ui5

/** Material 2's modal bottom sheet state under its R8 name, as the sheet screens cast to it (as q2.r2). */
typealias r2 = androidx.compose.material.ModalBottomSheetState
