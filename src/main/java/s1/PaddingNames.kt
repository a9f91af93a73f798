@file:Suppress("ClassName")

package s1

/** Compose foundation layout's PaddingValues under its R8 name (a scaffold's content padding). */
typealias q0_2 = androidx.compose.foundation.layout.PaddingValues
