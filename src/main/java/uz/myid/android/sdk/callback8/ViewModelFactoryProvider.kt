/*
 * Supplies the activity's ViewModelProvider.Factory through a no-argument function object, and
 * separately offers a throttled read of the runtime's maximum memory. invoke passes this provider,
 * four callbackTwo.callbackThree samples and a fixed align and tag pair to processSlice. When
 * polynomialValue returns 1, processSlice returns activity.viewModelFactory(). Otherwise it
 * recurses with another fixed pair. The shared counters bonanza and flg advance on each pass, and
 * an odd step on the recursing path ends in NullPointerException after the nested call.
 */
package uz.myid.android.sdk.callback8

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.myid.android.sdk.callback2.callbackTwo

/** Supplies the [ViewModelProvider.Factory] of [NativeCallbackActivity]. */
class ViewModelFactoryProvider(@JvmField val activity: NativeCallbackActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    companion object {
        @JvmField
        var cachedMaxMemory: Int = 0

        @JvmField
        var bonanza: Int = 0

        @JvmField
        var flg: Int = 1

        /**
         * Counts calls to sampledMaxMemory and picks which call re-reads the runtime value.
         */
        @JvmField
        var readCount: Int = 0

        /** Returns the runtime's max memory, re-read only once every 6235537 calls. */
        @JvmStatic
        fun sampledMaxMemory(): Int {
            val count = readCount
            // The first call, with readCount 0, always reads; calls 1 through 6235536 return the
            // cached value, and call 6235537 reads again.
            val remainder = count % 6235537
            readCount = count + 1
            if (remainder != 0) {
                return cachedMaxMemory
            }
            cachedMaxMemory = Runtime.getRuntime().maxMemory().toInt()
            return cachedMaxMemory
        }

        // An opaque predicate selects the path; the counter updates only disturb the control flow.
        @JvmStatic
        fun processSlice(salt: Int, hi: Int, lo: Int, args: Array<Any?>, align: Int, seed: Int, tag: Int): ViewModelProvider.Factory {
            val seedMask = (seed.inv() or tag or align).inv()
            val unionMask = seed or (tag or align)
            val bothMask = (tag.inv() or align.inv()).inv() or seedMask
            val square = DrawHelpers.squareOfLinear(hi, 2033855975, 1512347918 * salt + (tag + align + lo))
            if (DrawHelpers.polynomialValue(square, 1740046336,
                    hi * -357164103 + (salt * -818859470 + (lo * 1848112479 +
                    (bothMask * 46 + (unionMask * 46 + (seedMask * -92 + (align * 1848112433 + (tag * 1848112433 - 751391395))))))),
                    1721171968,
                    346619904 * square + (1668939776 * hi + (1114898432 * salt + (-1921646592 * lo + (1077932178 * bothMask +
                    (unionMask * 1077932178 + (2139102940 * seedMask + (1295388527 * align + (tag * 1295388527 - 26148864))))))))) != 1) {
                val provider = args[0] as ViewModelFactoryProvider
                val current = bonanza
                val low = current and 0x39
                // high reduces to current xor 0x39, and high plus the doubled shared bits is
                // addition, so flg becomes (bonanza + 57) % 128.
                val high = (current or 0x39) and low.inv()
                val doubled = -(-(low shl 1))
                flg = ((high xor doubled) + ((high and doubled) shl 1)) % 128
                val factory = provider.activity.viewModelFactory()
                // flg is overwritten again after the factory is obtained, so it ends as (bonanza +
                // 19) % 128.
                flg = (bonanza + 19) % 128
                return factory
            }
            val provider = args[0] as ViewModelFactoryProvider
            val state = flg
            // The expression reduces to flg + 26 - 1, so from flg 1 the step is 26, bonanza
            // becomes 26, and the even parity returns the nested factory.
            val step = -2 - (((state or 0x1a) shl 1) - (state xor 0x1a)).inv()
            bonanza = step % 128
            val parity = step % 2
            val nextArgs = arrayOfNulls<Any>(1)
            if (parity == 0) {
                nextArgs[0] = provider
                val seedArg = callbackTwo.callbackThree()
                val loArg = callbackTwo.callbackThree()
                return processSlice(callbackTwo.callbackThree(), callbackTwo.callbackThree(), loArg, nextArgs, -709268033,
                        seedArg, 709268033)
            }
            nextArgs[0] = provider
            val seedArg = callbackTwo.callbackThree()
            val loArg = callbackTwo.callbackThree()
            // On an odd step the nested call still runs, but its factory is discarded and a
            // NullPointerException follows.
            processSlice(callbackTwo.callbackThree(), callbackTwo.callbackThree(), loArg, nextArgs, -709268033, seedArg,
                    709268033)
            throw NullPointerException()
        }
    }

    override fun invoke(): ViewModelProvider.Factory {
        val args = arrayOf<Any?>(this)
        val seedArg = callbackTwo.callbackThree()
        val loArg = callbackTwo.callbackThree()
        return processSlice(callbackTwo.callbackThree(), callbackTwo.callbackThree(), loArg, args, -1878724872, seedArg,
                1878724873)
    }
}
