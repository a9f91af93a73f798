@file:Suppress("ClassName")

package s3

/** Compose UI's FocusState under its R8 name. */
typealias s_2 = androidx.compose.ui.focus.FocusState
