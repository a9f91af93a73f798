package tracking

import android.graphics.Typeface
import androidx.compose.runtime.State

/**
 * One link of the list of typefaces resolved for a paragraph's spans, newest first. [typeface]
 * is the typeface the span took when it was resolved; [next] is the link resolved before it.
 */
class TypefaceTracker(@JvmField val resolveResult: State<Any>, @JvmField val next: TypefaceTracker?) {
    @JvmField val initial: Any = resolveResult.value
    val typeface: Typeface get() = initial as Typeface

    /** True once the font loaded since differs from the one the span took. */
    val isStaleResolvedFont: Boolean get() = resolveResult.value !== initial || (next != null && next.isStaleResolvedFont)
}
