/*
 * A zero-argument function object that returns the owner screen's graphicView as a GraphicView
 * through the keyed resolve method. Here the branches are inverted compared with the check lookup:
 * a choose result other than 1 forwards with new keys, and only a result of 1 calls findViewById.
 * Both branches update the shared stepCounter and phaseCounter, each taken % 128.
 */
package uz.myid.android.sdk.callback10

import android.view.View
import guard.Predicates
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.R.ViewIds
import uz.myid.android.sdk.views.graphic.GraphicView

internal class GraphicViewLookup(
    @JvmField val owner: ScreenActivity
) : Lambda<GraphicView?>(0), Function0<GraphicView?> {

    override fun invoke(): GraphicView? {
        val args = arrayOf<Any?>(this)
        val first = ScreenSupport.Ticker.current()
        val second = ScreenSupport.Ticker.current()
        val third = ScreenSupport.Ticker.current()
        // The fixed keys 396452150 and -396452150 go into delta and zeta, and the ticker readings
        // fill the other slots.
        return resolve(first, second, ScreenSupport.Ticker.current(), args, 396452150, third, -396452150)
    }

    companion object {
        /**
         * These are shared by every GraphicViewLookup, and resolve overwrites them on each call.
         */
        @JvmField var stepCounter = 0
        @JvmField var phaseCounter = 1

        // Keyed entry point: the mixed keys either look up the graphic view or forward with new keys.
        @JvmStatic
        fun resolve(alpha: Int, beta: Int, gamma: Int, args: Array<Any?>, delta: Int, epsilon: Int, zeta: Int): GraphicView? {
            val notZeta = zeta.inv()
            val notAlpha = alpha.inv()
            // lowMask ORs in delta directly, so the forwarded delta moves the weighted sum even
            // when alpha and zeta barely change.
            val lowMask = (notZeta or notAlpha).inv() or delta
            val partialMask = notAlpha or delta
            val midMask = (delta.inv() or zeta).inv() or partialMask.inv()
            val highMask = (alpha or (notZeta or delta)).inv() or (partialMask or zeta).inv()
            val mixed = Predicates.blend(gamma, -532493036, 528639218 * epsilon + (delta + zeta + beta))
            if (Predicates.choose(mixed, 1845559296,
                    gamma * -1548035028 + (epsilon * 123045422 + (beta * -1573143025 +
                        (highMask * 936 + (midMask * -936 + (lowMask * 1872 + (zeta * -1573143961 + (delta * -1573143961 + 2078511484))))))),
                    1848705024,
                    586088448 * mixed + (-1621098496 * gamma + (1819279360 * epsilon + (435683328 * beta + (-437982760 * highMask +
                        (437982760 * midMask + (-875965520 * lowMask + (873666089 * zeta + (delta * 873666089 - 1460666368))))))))) != 1) {
                val lookup = args[0] as GraphicViewLookup
                val current = phaseCounter
                val merged = current or 0x61
                // This stores whatever Predicates.reduceMod derives from phaseCounter merged with
                // 0x61, using 1 and 128 as its last arguments.
                stepCounter = Predicates.reduceMod(merged shl 1, (-((current and 0x61).inv() and merged)).inv(), 1, 128)
                val forwardArgs = arrayOf<Any?>(lookup)
                val first = ScreenSupport.Ticker.current()
                val second = ScreenSupport.Ticker.current()
                val third = ScreenSupport.Ticker.current()
                // The forwarded keys 579458609 and -579458608 sum to 1, unlike the pair from
                // invoke, which sums to 0.
                val view = resolve(first, second, ScreenSupport.Ticker.current(), forwardArgs, 579458609, third, -579458608)
                val next = phaseCounter
                // This equals (phaseCounter + 0x5b) % 128. For example, 1 gives 92.
                stepCounter = (((next or 0x5b) shl 1) - (next xor 0x5b)) % 128
                return view
            }
            val lookup = args[0] as GraphicViewLookup
            val current = phaseCounter
            val common = current and 9
            val merged = (current xor 9) or common
            // (c and 9) + (c or 9) is c + 9, so stepCounter becomes phaseCounter + 9. For example,
            // 1 gives 10.
            stepCounter = ((common xor merged) + ((merged and common) shl 1)) % 128
            // This is null when no such view exists. A view of another type fails the cast with
            // ClassCastException.
            val view = lookup.owner.findViewById<View>(ViewIds.graphicView) as GraphicView?
            val next = stepCounter
            // This is (stepCounter + 11) % 128. For example, 10 gives 21.
            phaseCounter = ((next xor 0xb) + ((next and 0xb) shl 1)) % 128
            return view
        }
    }
}
