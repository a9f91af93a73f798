@file:Suppress("ClassName")

package i1

/** Compose animation's SeekableTransitionState under its R8 name. */
typealias a1_2 = androidx.compose.animation.core.SeekableTransitionState<Any?>
