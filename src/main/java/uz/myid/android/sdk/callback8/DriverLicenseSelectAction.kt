/*
 * Wraps a call that sets the document type of a NativeCallbackActivity to
 * DocumentType.DriverLicense in a no-argument function object. invoke puts the action into a
 * one-element array and passes it to selectDriverLicense, together with four
 * SeedCounter.callbackOne() values and two fixed constants. selectDriverLicense picks a branch by
 * whether DrawHelpers.polynomialValue returns 1. One branch selects the document directly; the
 * other calls selectDriverLicense again with new constants. The companion's flowCounter and
 * flowToggle are shared by every instance and rewritten on each pass, and their parity decides how
 * a pass ends.
 */
package uz.myid.android.sdk.callback8

import constraints.ConstraintLinks
import lazylist.DrawHelpers
import uz.myid.android.sdk.capture.model.internal.DocumentType
import uz.myid.android.sdk.ui.common.SeedCounter

/** Selects the driver licence document type; the call is routed through opaque arithmetic checks. */
class DriverLicenseSelectAction(@JvmField val activity: NativeCallbackActivity) : () -> Any? {
    /**
     * Shared by all instances. The toggle and counter carry over between calls, so the path one
     * call takes depends on every earlier call.
     */
    companion object {
        @JvmField
        var flowToggle = 1

        @JvmField
        var callCount = 0

        @JvmField
        var cachedSeed = 0

        @JvmField
        var flowCounter = 0

        /** Returns the cached seed, refreshed once every 7668818 calls. */
        @JvmStatic
        fun seedValue(): Int {
            // The remainder is taken before the increment, so the very first call (count 0) fills
            // the cache. Calls 1 to 7668817 then reuse that value.
            val count = callCount
            val remainder = count % 7668818
            callCount = count + 1
            if (remainder != 0) {
                return cachedSeed
            }
            cachedSeed = ConstraintLinks.currentSeed()
            return cachedSeed
        }

        @JvmStatic
        fun selectDriverLicense(
            seedD: Int,
            secondPoly: Int,
            secondPoly1: Int,
            conditionOrElse: Array<Any?>,
            seedE: Int,
            seedF: Int,
            seedG: Int
        ): Any? {
            // bit to bit4 mix only secondPoly1, seedG and seedE. Together with square, they exist
            // only to feed polynomialValue.
            val bit = secondPoly1.inv()
            val bit1 = seedG.inv()
            val bit2 = (seedE.inv() or bit1).inv() or bit
            val bit3 = (seedG or seedE).inv() or (bit or bit1).inv()
            val bit4 = (bit1 or secondPoly1 or seedE).inv()
            val square =
                DrawHelpers.squareOfLinear(seedD, 9035316, -194346734 * secondPoly + (secondPoly1 + seedE + seedF))
            if (DrawHelpers.polynomialValue(
                    square,
                    168099840,
                    seedD * 107475828 + (secondPoly * -1060063438 + (seedF * 1174986385 + (bit4 * 213 + (bit3 * 213 + (bit2 * -213 + (seedE * 1174986598 + (secondPoly1 * 1174986172 + 1294669563))))))),
                    40566784,
                    -1774911488 * square + (1456996352 * seedD + (1190920192 * secondPoly + (-1139933184 * seedF + (-352114683 * bit4 + (bit3 * -352114683 + (352114683 * bit2 + (-1492047866 * seedE + (-787818500 * secondPoly1 - 443744256)))))))))
                != 1
            ) {
                // Element 0 must be a DriverLicenseSelectAction; an empty array or another type
                // fails here, before either counter changes.
                val action = conditionOrElse[0] as DriverLicenseSelectAction
                val counter = flowCounter
                // step is counter xor 0x17 and step1 is twice (counter and 0x17), so step2 is
                // flowCounter + 23. From 0 this gives flowToggle 23, which is odd, so the lines
                // after the first parity check run.
                val step = (counter and 0x17.inv()) or (counter.inv() and 0x17)
                val step1 = -(-((counter and 0x17) shl 1))
                val step2 = (step and step1) + (step1 or step)
                flowToggle = step2 % 128
                if (step2 % 2 == 0) {
                    NativeCallbackActivity.selectDocumentType(action.activity, DocumentType.DriverLicense)
                    throw NullPointerException()
                }
                NativeCallbackActivity.selectDocumentType(action.activity, DocumentType.DriverLicense)
                // The same pattern gives step5 = flowCounter + 57, read again after the selection.
                // From 0 that is 57, which is odd, so null is returned.
                val counter1 = flowCounter
                val step3 = (counter1 and 0x39.inv()) or (counter1.inv() and 0x39)
                val step4 = (counter1 and 0x39) shl 1
                val step5 = ((step3 or step4) shl 1) - (step4 xor step3)
                flowToggle = step5 % 128
                if (step5 % 2 == 0) {
                    throw NullPointerException()
                }
                return null
            }
            val action = conditionOrElse[0] as DriverLicenseSelectAction
            val counter = flowCounter
            // step1 works out to flowCounter + 3. With flowCounter 0, flowToggle becomes 3 and the
            // odd (else) branch runs.
            val step = counter and 3
            val step1 = ((counter or 3) and step.inv()) + (step shl 1)
            flowToggle = step1 % 128
            val parity = step1 % 2
            val nestedArgs = arrayOfNulls<Any>(1)
            val unit: Unit
            if (parity == 0) {
                nestedArgs[0] = action
                val callbackOne = SeedCounter.callbackOne()
                val callbackOne1 = SeedCounter.callbackOne()
                val callbackOne2 = SeedCounter.callbackOne()
                selectDriverLicense(
                    SeedCounter.callbackOne(),
                    callbackOne2,
                    -1641562231,
                    nestedArgs,
                    1641562231,
                    callbackOne1,
                    callbackOne
                )
                unit = Unit
                throw ArithmeticException("/ by zero")
            } else {
                nestedArgs[0] = action
                val callbackOne = SeedCounter.callbackOne()
                val callbackOne1 = SeedCounter.callbackOne()
                val callbackOne2 = SeedCounter.callbackOne()
                // Calls again with the fixed pair -1641562231 and 1641562231 in the secondPoly1
                // and seedE slots. The seedD value is drawn last, after the three stored locals,
                // because arguments are evaluated left to right.
                selectDriverLicense(
                    SeedCounter.callbackOne(),
                    callbackOne2,
                    -1641562231,
                    nestedArgs,
                    1641562231,
                    callbackOne1,
                    callbackOne
                )
                unit = Unit
            }
            // step5 is flowToggle + 29, using the toggle the nested call left behind. If that call
            // ended with 57, flowCounter becomes 86, which is even, and Unit is returned.
            val toggle = flowToggle
            val step2 = toggle and 0x1d
            val step3 = ((toggle xor 0x1d) or step2) shl 1
            val step4 = -((toggle or 0x1d) and step2.inv())
            val step5 = (step3 xor step4) + ((step4 and step3) shl 1)
            flowCounter = step5 % 128
            if (step5 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return unit
        }
    }

    override fun invoke(): Any? {
        // The action reaches selectDriverLicense only as element 0 of this array. -177723219 and
        // 177723220 fill the secondPoly1 and seedE slots.
        val args = arrayOf<Any?>(this)
        val callbackOne = SeedCounter.callbackOne()
        val callbackOne1 = SeedCounter.callbackOne()
        val callbackOne2 = SeedCounter.callbackOne()
        return selectDriverLicense(
            SeedCounter.callbackOne(),
            callbackOne2,
            -177723219,
            args,
            177723220,
            callbackOne1,
            callbackOne
        )
    }
}
