/*
 * A zero-argument function object that returns the owner screen's imgCheck image view. Each call
 * goes through the keyed resolve method: invoke packs itself into an argument array and passes
 * fixed keys along with ValueTicker readings. resolve then either does the lookup or calls itself
 * again with a second key pair.
 */
package uz.myid.android.sdk.callback10

import android.view.View
import android.widget.ImageView
import guard.Predicates
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.R.ViewIds
import uz.myid.android.sdk.core.values.ValueTicker

internal class CheckViewLookup(
    @JvmField val owner: ScreenActivity
) : Lambda<ImageView?>(0), Function0<ImageView?> {

    override fun invoke(): ImageView? {
        val args = arrayOf<Any?>(this)
        val first = ValueTicker.current()
        val second = ValueTicker.current()
        // The fixed pair goes into alpha and zeta. Of the four ticker readings, the third and
        // fourth fill beta and gamma, the second fills delta and the first fills epsilon.
        return resolve(-1090664256, ValueTicker.current(), ValueTicker.current(), args, second, first, 1090664257)
    }

    companion object {
        // Keyed entry point: the mixed keys either look up the check view or forward with new keys.
        @JvmStatic
        fun resolve(alpha: Int, beta: Int, gamma: Int, args: Array<Any?>, delta: Int, epsilon: Int, zeta: Int): ImageView? {
            // The masks are bitwise mixes of alpha, epsilon and zeta. They only feed the weighted
            // sum given to Predicates.choose, so changing any key or constant can change which
            // branch runs.
            val notAlpha = alpha.inv()
            val lowMask = (notAlpha or zeta).inv()
            val midMask = (notAlpha or epsilon).inv() or lowMask or (zeta or epsilon).inv()
            val highMask = (notAlpha or epsilon.inv()).inv() or lowMask
            val topMask = (epsilon or alpha).inv() or (zeta.inv() or alpha).inv()
            val mixed = Predicates.blend(gamma, 1849324972, 929125522 * beta + (alpha + zeta + delta))
            if (Predicates.choose(mixed, -2087387136,
                    gamma * 1549712660 + (beta * 548722830 + (delta * -2058558961 +
                        (topMask * 715 + (highMask * -715 + (midMask * -715 + (zeta * -2058559676 + (alpha * -2058557531 - 518432259))))))),
                    -343605248,
                    -1810169856 * mixed + (1012400128 * gamma + (-291241984 * beta + (-1933443072 * delta + (-470851707 * topMask +
                        (470851707 * highMask + (midMask * 470851707 + (-1462591364 * zeta + (1419820811 * alpha + 1146290176))))))))) != 1) {
                // Any result other than 1 ends here. args[0] must be the CheckViewLookup, and the
                // result is null when the owner has no view with that id.
                return (args[0] as CheckViewLookup).owner.findViewById<View>(ViewIds.imgCheck) as ImageView?
            }
            val forwardArgs = arrayOf<Any?>(args[0] as CheckViewLookup)
            val first = ValueTicker.current()
            val second = ValueTicker.current()
            // A result of 1 recurses with -1606210095 and 1606210095 in alpha and zeta, using
            // fresh readings and the same lookup object.
            return resolve(-1606210095, ValueTicker.current(), ValueTicker.current(), forwardArgs, second, first, 1606210095)
        }
    }
}
