package app.fares

import android.graphics.Typeface
import c5.d0_2
import c5.e0_2
import app.ui2.mb_2
import l4.z_2
import app.text.c0_2
import app.text.c1_2
import app.text.e1_2

/*
 * Cases of ScreenActionLambda that are library internals (Compose UI text): kind 1 resolves a
 * typeface through the font family resolver's private loader and cache (the callback that an
 * AndroidParagraphIntrinsics' typeface span calls, ComposeLambdaLibraryCases kind 6), kind 3 starts
 * a text selection from a drag on the selection manager's private state. They read the library's
 * private state, so they can't compile outside it; only the library starts them. Moved here
 * unchanged; this file stays out of the build (build/excluded.txt).
 */
internal class ScreenActionLambdaLibraryCases(private val caseIndex: Int, private val target: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val resolver = target as g5.c_2
                val fontFamily = p1 as c5.j_2
                val fontWeight = p2 as c5.t_2
                val fontStyle = p3 as c5.p_2
                val fontSynthesis = p4 as c5.q_2
                val loader = resolver.e
                val styleValue = fontStyle.a
                val synthesisValue = fontSynthesis.a
                val result: e0_2 = (loader as c5.k_2).b(fontFamily, fontWeight, styleValue, synthesisValue)
                val typeface: Typeface
                if (result !is d0_2) {
                    // Wrap the result together with the previous entry and keep it on the resolver
                    val cached = bj.c_2(result, resolver.j)
                    resolver.j = cached
                    typeface = cached.y as Typeface
                } else {
                    typeface = result.a as Typeface
                }
                return typeface
            }
            3 -> {
                val selection = target as c1_2
                val booleanValue = p1 as Boolean
                val coordinates = p2 as z_2
                val position = p3 as t3.b_2
                val adjustment = p4 as c0_2
                // size packs the width into the high 32 bits and the height into the low 32. For
                // example, 0x00000064000000C8 gives bounds of 100 by 200.
                val size = coordinates.k()
                val bounds = t3.c_2(
                    0.0f,
                    0.0f,
                    (size shr 32).toInt().toFloat(),
                    (size and 0xffffffffL).toInt().toFloat()
                )
                val rawPosition = position.a
                // A position inside the bounds is used as it is. A position outside them is first
                // passed through mb_2.a.
                val resolved = selection.b(
                    coordinates,
                    if (!e1_2.s(rawPosition, bounds)) mb_2.a(rawPosition, bounds) else rawPosition
                )
                // Proceeds only when the resolved value is not the packed NaN/NaN marker
                if ((0x7fffffff7fffffffL and resolved) != 9205357640488583168L) {
                    selection.l(booleanValue)
                    selection.t = null
                    selection.o(resolved, 9205357640488583168L, false, adjustment)
                    s3.p_2.b(selection.h)
                    selection.x = false
                    selection.p()
                    selection.u = true
                }
                return Unit
            }
        }
        return Unit
    }
}
