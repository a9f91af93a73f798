/*
 * Supplies the activity's passport input view, typed as MyIdClient, through a no-argument function
 * object. invoke passes this provider, four ArgumentSeed.callbackThree samples and a fixed lo and
 * align pair to resolve. resolve mixes the integers through DrawHelpers. When polynomialValue
 * returns 1 it looks the view up by R.id.inputPassport; otherwise it recurses with another fixed
 * pair and casts the result. The shared counters bonanza and flg advance on each pass, and their
 * parity decides whether a pass returns or ends in ArithmeticException from a division by zero.
 */
package uz.myid.android.sdk.callback8

import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.callback11.MyIdClient
import uz.myid.android.sdk.support.ArgumentSeed

/** Resolves the passport input view of [NativeCallbackActivity]. */
internal class PassportInputProvider(@JvmField val activity: NativeCallbackActivity) : Lambda<Any?>(0), () -> Any? {

    companion object {
        @JvmField
        var bonanza: Int = 0

        @JvmField
        var flg: Int = 1

        // An opaque predicate selects the path; the counter updates only disturb the control flow.
        @JvmStatic
        fun resolve(salt: Int, hi: Int, lo: Int, args: Array<Any?>, align: Int, seed: Int, tag: Int): Any? {
            val notAlign = align.inv()
            val loMask = (notAlign or lo).inv()
            val alignMask = notAlign or lo.inv()
            val crossMask = (align or lo).inv() or (alignMask or tag).inv()
            val tagMask = tag.inv() or alignMask
            val square = DrawHelpers.squareOfLinear(hi, -157043368, 770105990 * seed + (align + lo + salt))
            if (DrawHelpers.polynomialValue(square, 1925971968,
                    hi * 619312264 + (seed * -227623502 + (salt * 105828275 +
                    (tagMask * 389 + (crossMask * -389 + (loMask * -778 + (lo * 105827886 + (align * 105828664 + 1394048361))))))),
                    261881856,
                    -66846720 * square + (1950351360 * hi + (-2121269248 * seed + (-342360064 * salt + (657952231 * tagMask +
                    (-657952231 * crossMask + (-1315904462 * loMask + (-1000312294 * lo + (315592168 * align - 1432092672))))))))) != 1) {
                val provider = args[0] as PassportInputProvider
                val current = bonanza
                // (x xor m) + ((x and m) shl 1) is addition, so flg becomes (bonanza + 125) % 128;
                // from bonanza 0 this gives 125.
                flg = ((current xor 0x7d) + ((current and 0x7d) shl 1)) % 128
                val nextArgs = arrayOf<Any?>(provider)
                val tagArg = ArgumentSeed.callbackThree()
                val saltArg = ArgumentSeed.callbackThree()
                val seedArg = ArgumentSeed.callbackThree()
                val client = resolve(saltArg, ArgumentSeed.callbackThree(), -498744170, nextArgs, 498744171, seedArg,
                        tagArg) as MyIdClient?
                val state = flg
                val flipped = (state and 0x69.inv()) or (state.inv() and 0x69)
                val carry = (state and 0x69) shl 1
                // flipped is state xor 0x69 and carry holds the shared bits doubled, so next is
                // state + 105; from flg 125 that is 230, bonanza becomes 102, and the even value
                // lets the client be returned.
                val next = (flipped and carry) + (carry or flipped)
                bonanza = next % 128
                if (next % 2 != 0) {
                    val trap = 76 / 0
                }
                return client
            }
            val provider = args[0] as PassportInputProvider
            val current = bonanza
            // The expression reduces to bonanza + 32 - 1, so from bonanza 0 the step is 31, flg
            // becomes 31, and the odd parity skips the division below.
            val step = -2 - (((current or 0x20) shl 1) - (current xor 0x20)).inv()
            flg = step % 128
            val parity = step % 2
            // The lookup runs before the parity check, so an even step still performs findViewById
            // before the division by zero.
            val client = provider.activity.findViewById<MyIdClient>(R.id.inputPassport)
            if (parity == 0) {
                val trap = 60 / 0
            }
            return client
        }
    }

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val tagArg = ArgumentSeed.callbackThree()
        val saltArg = ArgumentSeed.callbackThree()
        val seedArg = ArgumentSeed.callbackThree()
        return resolve(saltArg, ArgumentSeed.callbackThree(), -84953086, args, 84953086, seedArg, tagArg)
    }
}
