/*
 * Supplies the activity's back ImageButton through a no-argument function object. invoke puts this
 * provider into a one-element array and passes it, with six integers, to the static resolve
 * routine. resolve mixes those integers through DrawHelpers and, depending on whether
 * polynomialValue returns 1, either looks the button up by R.id.btnBack or calls itself again with
 * fresh GuardSeed samples and fixed constants. The companion counters bonanza and flg are shared
 * by all instances and rewritten on every pass; their parity decides whether a pass returns or
 * throws.
 */
package uz.myid.android.sdk.callback8

import android.widget.ImageButton
import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.callback11.guards.GuardSeed

/** Resolves the back [ImageButton] of [NativeCallbackActivity]. */
internal class BackButtonProvider(@JvmField val activity: NativeCallbackActivity) : Lambda<ImageButton?>(0), () -> ImageButton? {

    companion object {
        /**
         * Read and written by resolve on the recursing path without any locking, so concurrent
         * callers see each other's updates.
         */
        @JvmField
        var bonanza: Int = 0

        @JvmField
        var flg: Int = 1

        // An opaque predicate selects the path; the counter updates only disturb the control flow.
        @JvmStatic
        fun resolve(salt: Int, hi: Int, lo: Int, args: Array<Any?>, align: Int, seed: Int, tag: Int): ImageButton? {
            val notSalt = salt.inv()
            val alignMask = (align or notSalt).inv()
            val crossMask = (lo.inv() or notSalt).inv() or alignMask
            val loMask = alignMask or lo
            val saltMask = (notSalt or lo).inv()
            val square = DrawHelpers.squareOfLinear(hi, 977123338, 1577873432 * tag + (salt + lo + seed))
            if (DrawHelpers.polynomialValue(square, 70909952,
                    hi * -1884272278 + (tag * 1546282648 + (seed * -1177406223 +
                    (saltMask * 503 + (loMask * -503 + (crossMask * 503 + (lo * -1177405720 + (salt * -1177406726 + 1326046462))))))),
                    451280896,
                    -539361280 * square + (1290797056 * hi + (-767557632 * tag + (-837287936 * seed + (189531495 * saltMask +
                    (-189531495 * loMask + (crossMask * 189531495 + (-647756440 * lo + (-1026819430 * salt - 865599488))))))))) != 1) {
                val provider = args[0] as BackButtonProvider
                val current = bonanza
                // (a and b) + (a or b) equals a + b, so flg becomes (bonanza + 123) % 128; from
                // bonanza 0 this gives 123.
                flg = ((current and 0x7b) + (current or 0x7b)) % 128
                val nextArgs = arrayOf<Any?>(provider)
                val alignArg = GuardSeed.sample()
                val seedArg = GuardSeed.sample()
                val tagArg = GuardSeed.sample()
                val button = resolve(-2117343722, GuardSeed.sample(), 2117343723, nextArgs, alignArg, seedArg, tagArg)
                val state = flg
                // (x xor y) + ((x and y) shl 1) is plain addition, so next is flg + 61; from flg
                // 123 that is 184, bonanza becomes 56, and because 184 is even the button is
                // returned.
                val next = (state xor 0x3d) + ((state and 0x3d) shl 1)
                bonanza = next % 128
                if (next % 2 != 0) {
                    val trap = 93 / 0
                }
                return button
            }
            val provider = args[0] as BackButtonProvider
            // From flg 1 the step is 6, so bonanza becomes 6 and parity is 0; an odd step would
            // throw NullPointerException after the lookup.
            val step = flg + 5
            bonanza = step % 128
            val parity = step % 2
            val button = provider.activity.findViewById<ImageButton>(R.id.btnBack)
            if (parity != 0) {
                throw NullPointerException()
            }
            return button
        }
    }

    override fun invoke(): ImageButton? {
        val args = arrayOf<Any?>(this)
        val alignArg = GuardSeed.sample()
        val seedArg = GuardSeed.sample()
        val tagArg = GuardSeed.sample()
        return resolve(-1848104281, GuardSeed.sample(), 1848104281, args, alignArg, seedArg, tagArg)
    }
}
