package app.compose

import android.graphics.Typeface
import android.text.Spannable
import callbacks.IndexedCallback
import fonts.FontResolver
import fonts.FontWeight
import fonts.ResolvedTypeface
import fonts.NORMAL
import fonts.resolve
import material.text
import paragraph.ParagraphIntrinsics
import spans.TypefaceSpanImpl
import text.SpanStyle
import tracking.TypefaceTracker

/*
 * Cases of ComposeLambda that are library internals (Compose UI text: the typeface span of an
 * AndroidParagraphIntrinsics, kind 6): they read the library's private state, so they can't compile
 * outside it; only the library starts them. Moved here unchanged; this file stays out of the
 * build (build/excluded.txt).
 */

private fun case6(kind: Int, first: Any?, second: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
    when (kind) {
            6 -> {
                val text = first as Spannable
                val callback = second as IndexedCallback
                val spanStyle = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.fontFamily
                val spanWeight = spanStyle.fontWeight
                // A missing weight defaults to FontWeight.NORMAL, and a missing style or synthesis
                // falls back to the numbers below.
                val fontWeight = if (spanWeight == null) FontWeight.NORMAL else spanWeight
                val spanFontStyle = spanStyle.fontStyle
                val fontStyle = if (spanFontStyle != null) spanFontStyle.value else 0
                val spanSynthesis = spanStyle.fontSynthesis
                val fontSynthesis = if (spanSynthesis != null) spanSynthesis.value else 65535
                val intrinsics = callback.target as ParagraphIntrinsics
                val result = (intrinsics.fontResolver as FontResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // A result that is not already a ResolvedTypeface is wrapped in a TypefaceTracker.
                // The tracker is linked in front of the previous typefaceChain head, and its
                // typeface is used for this span now.
                if (result !is ResolvedTypeface) {
                    val previous = intrinsics.typefaceChain
                    val tracker = TypefaceTracker(result, previous)
                    intrinsics.typefaceChain = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not take this typeface.
                text.setSpan(TypefaceSpanImpl(1, typeface), start, end, 33)
            }
    }
    return Unit
}
