package w3

import androidx.compose.ui.graphics.drawscope.DrawScope

/** `size`, packed as Compose packs a Size (width's bits high, height's bits low). */
fun DrawScope.g(): Long = size.packedValue
