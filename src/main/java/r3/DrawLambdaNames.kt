@file:Suppress("UNCHECKED_CAST")

package r3

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// CacheDrawScope's R8 member names (see DrawNames.kt) taking R8's merged lambda classes, which
// are Function1<Any?, Any?>.

/** `onDrawBehind(block)`. */
@JvmName("onDrawBehindOf")
fun CacheDrawScope.a(block: Function1<Any?, Any?>): DrawResult = onDrawBehind { block(this) }

/** `onDrawWithContent(block)`. */
@JvmName("onDrawWithContentOf")
fun CacheDrawScope.c(block: Function1<Any?, Any?>): DrawResult = onDrawWithContent { block(this) }
