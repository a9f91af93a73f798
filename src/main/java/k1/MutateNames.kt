@file:Suppress("ClassName")

package k1

/** Compose foundation's MutatePriority under its R8 name. */
typealias v0_2 = androidx.compose.foundation.MutatePriority
