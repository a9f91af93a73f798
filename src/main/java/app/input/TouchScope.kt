package app.input

/** Compose's pointer-input receiver under the name ScooterActionLambda kind 1 casts to. */
typealias TouchScope = androidx.compose.ui.input.pointer.PointerInputScope
