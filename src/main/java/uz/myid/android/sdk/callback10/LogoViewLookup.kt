/*
 * A zero-argument function object that returns the owner screen's imgOrgLogo image view through
 * the keyed resolve method. The mask and weighted-sum constants match those in ExtrasLookup, but
 * the parameter roles are permuted: gamma, delta and alpha here play epsilon, beta and delta
 * there. A choose result other than 1 forwards with new keys, and a result of 1 does the lookup.
 * Both paths rewrite the shared counters % 128.
 */
package uz.myid.android.sdk.callback10

import android.view.View
import android.widget.ImageView
import guard.Predicates
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.R.ViewIds
import uz.myid.android.sdk.base.ticks.TickSource

internal class LogoViewLookup(
    @JvmField val owner: ScreenActivity
) : Lambda<ImageView?>(0), Function0<ImageView?> {

    override fun invoke(): ImageView? {
        val args = arrayOf<Any?>(this)
        // The fixed keys 293623562 and -293623562 go into gamma and delta.
        return resolve(TickSource.current(), TickSource.current(), 293623562, args, -293623562,
            TickSource.current(), TickSource.current())
    }

    companion object {
        @JvmField var stepCounter = 0
        @JvmField var phaseCounter = 1

        // Keyed entry point: the mixed keys either look up the logo view or forward with new keys.
        @JvmStatic
        fun resolve(alpha: Int, beta: Int, gamma: Int, args: Array<Any?>, delta: Int, epsilon: Int, zeta: Int): ImageView? {
            val notGamma = gamma.inv()
            val notDelta = delta.inv()
            val notAlpha = alpha.inv()
            val lowMask = (notGamma or notDelta or alpha).inv() or (notGamma or notAlpha or delta).inv()
            val highMask = (alpha or notDelta).inv() or notGamma or (notAlpha or delta).inv()
            val mixed = Predicates.blend(zeta, -1897213938, 1112421973 * epsilon + (gamma + delta + beta))
            if (Predicates.choose(mixed, 563281920,
                    zeta * 856652822 + (epsilon * -1378896031 + (beta * 2010091741 +
                        (highMask * 980 + (notDelta * -980 + (lowMask * -980 + (delta * 2010090761 + (gamma * 2010092721 + 1217064380))))))),
                    -1077346304,
                    -1657864192 * mixed + (892338176 * zeta + (-1446510592 * epsilon + (-89653248 * beta + (1305971684 * highMask +
                        (-1305971684 * notDelta + (lowMask * -1305971684 + (-1395624931 * delta + (1216318437 * gamma - 781189120))))))))) != 1) {
                val lookup = args[0] as LogoViewLookup
                // With phaseCounter at 1, this stores 94.
                stepCounter = (phaseCounter + 93) % 128
                val forwardArgs = arrayOf<Any?>(lookup)
                // This recurses with -92163921 and 92163922 in gamma and delta.
                val view = resolve(TickSource.current(), TickSource.current(), -92163921, forwardArgs,
                    92163922, TickSource.current(), TickSource.current())
                val shifted = phaseCounter + 66
                // inv(s) + 2s equals s - 1, so next is phaseCounter + 65.
                val next = shifted.inv() + (shifted shl 1)
                stepCounter = next % 128
                if (next % 2 != 0) {
                    val trap = 52 / 0
                }
                return view
            }
            val lookup = args[0] as LogoViewLookup
            val current = stepCounter
            // (c and 0x27) + (c or 0x27) equals c + 39. For example, stepCounter 0 gives
            // phaseCounter 39.
            phaseCounter = ((current and 0x27) + (current or 0x27)) % 128
            val view = lookup.owner.findViewById<View>(ViewIds.imgOrgLogo) as ImageView?
            val next = phaseCounter
            val merged = next or 0x2f
            val doubled = merged shl 1
            val negated = -((next and 0x2f).inv() and merged)
            // doubled + negated is 2·(next or 0x2f) - (next xor 0x2f), which equals next + 47. For
            // example, 39 gives 86.
            val total = ((doubled or negated) shl 1) - (negated xor doubled)
            stepCounter = total % 128
            if (total % 2 != 0) {
                throw NullPointerException()
            }
            return view
        }
    }
}
