/*
 * Supplies the activity's content loading view, typed as callbackSix, through a no-argument
 * function object. invoke hands this provider and six CounterSeed-derived integers to valueIs.
 * When polynomialValue returns 1, valueIs looks the view up by R.id.contentLoading. Otherwise it
 * recurses with fresh samples and fixed hi and seed constants. The shared counters bonanza and flg
 * advance on each pass, and their parity decides whether the result is returned or a
 * NullPointerException is thrown.
 */
package uz.myid.android.sdk.callback8

import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.callback11.callbackSix
import uz.myid.android.sdk.support.counters.CounterSeed

/** Resolves the content loading view of [NativeCallbackActivity]. */
internal class ContentLoadingProvider(@JvmField val activity: NativeCallbackActivity) : Lambda<Any?>(0), () -> Any? {

    companion object {
        @JvmField
        var bonanza: Int = 0

        @JvmField
        var flg: Int = 1

        // An opaque predicate selects the path; the counter updates only disturb the control flow.
        @JvmStatic
        fun valueIs(salt: Int, hi: Int, lo: Int, args: Array<Any?>, align: Int, seed: Int, tag: Int): Any? {
            val loMask = (lo.inv() or hi).inv() or seed
            val notSeed = seed.inv()
            val crossMask = (notSeed or hi).inv() or (notSeed or lo).inv() or (hi or lo).inv()
            val hiMask = (lo or hi.inv()).inv() or notSeed
            val square = DrawHelpers.squareOfLinear(align, 111092868, -2137991558 * salt + (seed + hi + tag))
            if (DrawHelpers.polynomialValue(square, -1529348096,
                    align * -746069772 + (salt * 1951436498 + (tag * -1469268067 +
                    (hiMask * 362 + (crossMask * -362 + (loMask * -362 + (hi * -1469268429 + (seed * -1469267343 + 1003592187))))))),
                    1762131968,
                    -591921152 * square + (-1807745024 * align + (-1247805440 * salt + (-1290797056 * tag + (-1717982222 * hiMask +
                    (1717982222 * crossMask + (loMask * 1717982222 + (427185167 * hi + (-431794203 * seed - 566755328))))))))) != 1) {
                val provider = args[0] as ContentLoadingProvider
                val current = bonanza
                // (a and b) + (a or b) - 1 equals bonanza + 87, so from bonanza 0 flg becomes 87
                // and parity is odd, which takes the branch that can return the nested result.
                val step = (current and 0x58) + (current or 0x58) - 1
                flg = step % 128
                val parity = step % 2
                val nextArgs = arrayOfNulls<Any>(1)
                if (parity != 0) {
                    nextArgs[0] = provider
                    val loArg = CounterSeed.sample()
                    val tagArg = CounterSeed.sample()
                    // The nested result is cast to callbackSix?, so a non-null value of any other
                    // type fails here with ClassCastException.
                    val view = valueIs(CounterSeed.sample(), -92863811, loArg, nextArgs, CounterSeed.sample(), 92863812,
                            tagArg) as callbackSix?
                    val next = flg + 21
                    bonanza = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    return view
                }
                // On an even step the nested lookup still runs, but its result is dropped and a
                // NullPointerException is thrown unconditionally.
                nextArgs[0] = provider
                val loArg = CounterSeed.sample()
                val tagArg = CounterSeed.sample()
                val view = valueIs(CounterSeed.sample(), -92863811, loArg, nextArgs, CounterSeed.sample(), 92863812,
                        tagArg) as callbackSix?
                throw NullPointerException()
            }
            val provider = args[0] as ContentLoadingProvider
            // From flg 1 the step is 44, so bonanza becomes 44 and parity is 0, which lets the
            // first parity check pass.
            val step = flg + 43
            bonanza = step % 128
            val parity = step % 2
            val view = provider.activity.findViewById<callbackSix>(R.id.contentLoading)
            if (parity != 0) {
                throw NullPointerException()
            }
            val state = flg
            val low = state and 0x1b
            // low + ((state xor 0x1b) or low) reduces to (state and 0x1b) + (state or 0x1b), which
            // equals flg + 27; from flg 1 this gives 28, which is even, so the view is returned.
            val next = low + ((state xor 0x1b) or low)
            bonanza = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return view
        }
    }

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val loArg = CounterSeed.sample()
        val tagArg = CounterSeed.sample()
        return valueIs(CounterSeed.sample(), -1251117512, loArg, args, CounterSeed.sample(), 1251117512, tagArg)
    }
}
