@file:Suppress("ClassName")

package s1

/** Compose foundation's IntrinsicSize (Min, Max) under its R8 name. */
typealias i0_2 = androidx.compose.foundation.layout.IntrinsicSize
