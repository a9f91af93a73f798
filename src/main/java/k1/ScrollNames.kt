@file:Suppress("ClassName")

package k1

/** Compose foundation's ScrollState under its R8 name (the passengers screen's scrolling column). */
typealias m1_2 = androidx.compose.foundation.ScrollState
