package textlayout

import androidx.compose.ui.text.TextRange

/** Compose's TextRange factory (androidx.compose.ui.text.TextRangeKt.TextRange(start, end)). */
object TextRanges {
    @JvmStatic
    fun of(start: Int, end: Int): TextRange = TextRange(start, end)
}
