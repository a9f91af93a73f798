@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package fonts

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

// ui-text's font resolution under the names the span code of the hub uses.

typealias FontResolver = FontFamily.Resolver
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
/** A resolved typeface that never changes (TypefaceResult.Immutable). */
typealias ResolvedTypeface = androidx.compose.ui.text.font.TypefaceResult.Immutable

val androidx.compose.ui.text.font.FontWeight.Companion.NORMAL: FontWeight get() = FontWeight.Normal

/** `resolve(fontFamily, fontWeight, FontStyle(style), FontSynthesis(synthesis))`. */
fun FontFamily.Resolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(style), FontSynthesis(synthesis))
