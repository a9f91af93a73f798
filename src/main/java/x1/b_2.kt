@file:Suppress("ClassName")

package x1

/** Compose foundation's PagerState under its R8 name. */
typealias b_2 = androidx.compose.foundation.pager.PagerState
