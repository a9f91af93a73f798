/*
 * Wraps a call that sets the document type of a NativeCallbackActivity to DocumentType.IdCard in a
 * no-argument function object. invoke sends the action in a one-element array, with two fixed
 * constants and four nextOpaqueValue results, to previousPrime. previousPrime chooses a path by
 * whether DrawHelpers.polynomialValue returns 1. The direct path selects the ID card and returns
 * null; the other path calls previousPrime again with new constants and uses the shared counters'
 * parity to decide how it ends. callbackTwo caches an uptime reading behind its own call counter.
 */
package uz.myid.android.sdk.callback8

import android.os.SystemClock
import lazylist.DrawHelpers
import uz.myid.android.sdk.capture.model.internal.DocumentType

/** Selects the ID card document type; the call is routed through opaque arithmetic checks. */
class IdCardSelectAction(@JvmField val activity: NativeCallbackActivity) : () -> Any? {
    companion object {
        @JvmField
        var flowToggle = 1

        @JvmField
        var callCount = 0

        @JvmField
        var cachedSeed = 0

        @JvmField
        var flowCounter = 0

        @JvmStatic
        fun previousPrime(
            et1: Int,
            et2: Int,
            seedG: Int,
            conditionIfNot: Array<Any?>,
            seedD: Int,
            seedE: Int,
            seedF: Int
        ): Unit? {
            // The masks use only et1, et2 and seedF; square also draws on seedD, seedG and seedE.
            val bit = et1.inv()
            val bit1 = et2.inv()
            val bit2 = seedF.inv()
            val bit3 = (bit1 or bit2).inv()
            val bit4 = (bit or bit1).inv() or bit3
            val bit5 = (seedF or (bit1 or et1)).inv() or ((bit or et2).inv() or (bit2 or bit).inv())
            val square =
                DrawHelpers.squareOfLinear(seedD, 1706069763, -1336646162 * seedG + (et1 + et2 + seedE))
            if (DrawHelpers.polynomialValue(
                    square,
                    -829161472,
                    seedD * -2015059991 + (seedG * -2078048118 + (seedE * 112647075 + (bit5 * 260 + (bit3 * -260 + (bit4 * 520 + (et2 * 112646815 + (et1 * 112646815 - 831444653))))))),
                    -1266417664,
                    -1604583424 * square + (-1331167232 * seedD + (-602931200 * seedG + (2016935936 * seedE + (-568800468 * bit5 + (568800468 * bit3 + (-1137600936 * bit4 + (-1709230891 * et2 + (et1 * -1709230891 - 203685888)))))))))
                != 1
            ) {
                val action = conditionIfNot[0] as IdCardSelectAction
                val counter = flowCounter
                // (c and 10) + (c or 10) is c + 10, so step is flowCounter + 9. From 0, flowToggle
                // is 9, which is odd, so the first nested call runs.
                val step = (counter and 0xa) + (counter or 0xa) - 1
                flowToggle = step % 128
                val parity = step % 2
                val nestedArgs = arrayOfNulls<Any>(1)
                if (parity != 0) {
                    nestedArgs[0] = action
                    val seed1 = uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue()
                    val seed2 = uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue()
                    // The nested call gets the fixed pair 1851363343 and -1851363342 in et1 and
                    // et2.
                    previousPrime(
                        1851363343,
                        -1851363342,
                        uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue(),
                        nestedArgs,
                        uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue(),
                        seed2,
                        seed1
                    )
                    val toggle = flowToggle
                    // step1 is flowToggle + 123, using the toggle the nested call left. An even
                    // result returns Unit.
                    val step1 = ((toggle or 0x7c) shl 1) - (toggle xor 0x7c) - 1
                    flowCounter = step1 % 128
                    if (step1 % 2 != 0) {
                        throw NullPointerException()
                    }
                    return Unit
                }
                nestedArgs[0] = action
                val seed1 = uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue()
                val seed2 = uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue()
                previousPrime(
                    1851363343,
                    -1851363342,
                    uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue(),
                    nestedArgs,
                    uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue(),
                    seed2,
                    seed1
                )
                throw NullPointerException()
            }
            // Element 0 must be an IdCardSelectAction. This path returns null, while the nested
            // path returns Unit.
            val action = conditionIfNot[0] as IdCardSelectAction
            val counter = flowCounter
            flowToggle = DrawHelpers.differenceMod(counter xor 0x61, ((counter and 0x61) shl 1).inv(), 1, 128)
            NativeCallbackActivity.selectDocumentType(action.activity, DocumentType.IdCard)
            val counter1 = flowCounter
            // This replaces the toggle set two lines earlier; the expression reduces to
            // flowCounter + 95, so from 0 flowToggle ends at 95.
            flowToggle = (-2 - (((counter1 or 0x60) shl 1) - (counter1 xor 0x60)).inv()) % 128
            return null
        }

        /** Returns the cached uptime, refreshed once every 5771127 calls. */
        @JvmStatic
        fun callbackTwo(): Int {
            // Count 0 refreshes first. uptimeMillis counts milliseconds since boot without deep
            // sleep, and toInt keeps its low 32 bits.
            val count = callCount
            val remainder = count % 5771127
            callCount = count + 1
            if (remainder != 0) {
                return cachedSeed
            }
            cachedSeed = SystemClock.uptimeMillis().toInt()
            return cachedSeed
        }
    }

    override fun invoke(): Any? {
        // 544289304 and -544289304 fill et1 and et2. The two stored values are passed last,
        // swapped, as seedE and seedF.
        val args = arrayOf<Any?>(this)
        val seed1 = uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue()
        val seed2 = uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue()
        return previousPrime(
            544289304,
            -544289304,
            uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue(),
            args,
            uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue(),
            seed2,
            seed1
        )
    }
}
