@file:Suppress("ObjectPropertyName")

package c5

import androidx.compose.ui.text.font.FontWeight

/** Compose FontWeight under the name the decompiled files use, with its R8 constant names. */
typealias t_2 = FontWeight

val FontWeight.Companion.K: FontWeight get() = Light
val FontWeight.Companion.L: FontWeight get() = Normal
val FontWeight.Companion.M: FontWeight get() = Medium
val FontWeight.Companion.Q: FontWeight get() = SemiBold
val FontWeight.Companion.X: FontWeight get() = Bold
