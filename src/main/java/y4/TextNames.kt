@file:Suppress("ClassName")

package y4

/** Compose UI text types under their R8 names. */
typealias e_2 = androidx.compose.ui.text.AnnotatedString.Builder
