package app.compose4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// foundation-layout's PaddingKt and SizeKt (the classes Java sees) as the decompiled Kotlin files
// call them: sizes in dp as Float, and the `$default` mask of padding (bit 0 start, 1 top, 2 end,
// 3 bottom: a set bit leaves that side at 0).

object PaddingKt {
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
        fun side(bit: Int, value: Float) = if (mask and (1 shl bit) != 0) 0.dp else value.dp
        return modifier.padding(side(0, start), side(1, top), side(2, end), side(3, bottom))
    }
}

object SizeKt {
    /** `Modifier.fillMaxWidth()` (the library's FillWholeMaxWidth element). */
    @JvmField
    val FillWholeMaxWidth: Modifier = Modifier.fillMaxWidth()

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
