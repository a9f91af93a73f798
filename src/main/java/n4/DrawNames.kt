@file:Suppress("ClassName")

package n4

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The node's draw scope (a ContentDrawScope) under its R8 name. */
typealias l0_2 = ContentDrawScope

/** `drawContent()`. */
fun ContentDrawScope.a() = drawContent()
