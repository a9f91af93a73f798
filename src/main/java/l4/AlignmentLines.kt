@file:Suppress("ClassName")

package l4

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.HorizontalAlignmentLine

/** AlignmentLineKt under its R8 name: `a` is FirstBaseline (the price row aligns its texts by it). */
object d_2 {
    @JvmField
    val a: HorizontalAlignmentLine = FirstBaseline
}
