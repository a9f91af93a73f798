package r3

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/** CacheDrawScope (Modifier.drawWithCache) under its R8 name, with its R8 member names. */
typealias d_2 = CacheDrawScope

/** `onDrawBehind(block)`. */
fun CacheDrawScope.a(block: (DrawScope) -> Unit): DrawResult = onDrawBehind { block(this) }

/** The density of the scope (`density`). */
fun CacheDrawScope.b(): Float = density

/** `onDrawWithContent(block)`. */
fun CacheDrawScope.c(block: (ContentDrawScope) -> Unit): DrawResult = onDrawWithContent { block(this) }
