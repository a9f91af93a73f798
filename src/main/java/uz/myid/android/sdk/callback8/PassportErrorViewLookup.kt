/*
 * Finds the passport error TextView of a NativeCallbackActivity through a no-argument function
 * object. invoke passes the lookup as element 0 of an array, with four opaqueSeed values and two
 * constants, to findErrorView. When DrawHelpers.polynomialValue does not return 1, findErrorView
 * calls itself again and returns that result unchanged. Otherwise it calls findViewById directly.
 * Both paths update the shared flowCounter and flowToggle, and no parity test is applied here.
 */
package uz.myid.android.sdk.callback8

import android.widget.TextView
import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.core.callback.callbackOne

/**
 * Looks up the passport error label of [NativeCallbackActivity]; the lookup is routed through
 * opaque arithmetic checks.
 */
internal class PassportErrorViewLookup(@JvmField val activity: NativeCallbackActivity) : () -> Any? {
    companion object {
        @JvmField
        var flowCounter = 0

        @JvmField
        var flowToggle = 1

        @JvmStatic
        fun findErrorView(
            seedD: Int,
            secondPoly: Int,
            secondPoly1: Int,
            text: Array<Any?>,
            seedE: Int,
            seedF: Int,
            seedG: Int
        ): TextView? {
            val bit = seedF.inv()
            val bit1 = (secondPoly1.inv() or seedD or seedF).inv()
            val bit2 = (seedD.inv() or bit).inv() or (bit or secondPoly1).inv() or bit1
            val bit3 = (secondPoly1 or (bit or seedD)).inv() or bit1
            val bit4 = seedD or seedF
            val square =
                DrawHelpers.squareOfLinear(seedE, -1665280692, -1865910757 * secondPoly + (seedD + seedF + seedG))
            if (DrawHelpers.polynomialValue(
                    square,
                    -834797568,
                    seedE * 1657508740 + (secondPoly * -195242759 + (seedG * -52583813 + (bit4 * 415 + (bit3 * -415 + (bit2 * 415 + (seedF * -52584228 + (seedD * -52584228 + 761582770))))))),
                    1251344384,
                    1566179328 * square + (-912261120 * seedE + (-1540882432 * secondPoly + (1324875776 * seedG + (-2063747539 * bit4 + (2063747539 * bit3 + (bit2 * -2063747539 + (-906343980 * seedF + (seedD * -906343980 - 215482368)))))))))
                != 1
            ) {
                // Element 0 must be a PassportErrorViewLookup. flowCounter becomes flowToggle +
                // 107 mod 128; from the initial toggle of 1 that is 108.
                val lookup = text[0] as PassportErrorViewLookup
                val toggle = flowToggle
                flowCounter = (((toggle or 0x6b) shl 1) - (toggle xor 0x6b)) % 128
                val nestedArgs = arrayOf<Any?>(lookup)
                val seed = callbackOne.opaqueSeed()
                val seed1 = callbackOne.opaqueSeed()
                // The nested call receives 667940579 and -667940578 in the seedD and seedF slots.
                val view = findErrorView(
                    667940579,
                    callbackOne.opaqueSeed(),
                    seed,
                    nestedArgs,
                    callbackOne.opaqueSeed(),
                    -667940578,
                    seed1
                )
                val toggle1 = flowToggle
                val step = toggle1 and 0x75
                // This reduces to flowToggle + 117, read after the nested call has run.
                flowCounter = ((((toggle1 xor 0x75) or step) shl 1) - ((toggle1 or 0x75) and step.inv())) % 128
                return view
            }
            val lookup = text[0] as PassportErrorViewLookup
            val counter = flowCounter
            // (c and 0x7b) + (c or 0x7b) is flowCounter + 123. findViewById returns null if the
            // current layout has no tvErrorPassport view.
            flowToggle = ((counter and 0x7b) + (counter or 0x7b)) % 128
            val view = lookup.activity.findViewById<TextView>(R.id.tvErrorPassport)
            val toggle = flowToggle
            val step = toggle and 0x6d
            // step1 is toggle or 0x6d, which contains step, so the sum is flowToggle + 109. From
            // 123 that gives 232, stored as 104.
            val step1 = -(-(toggle or 0x6d))
            flowCounter = ((step and step1) + (step1 or step)) % 128
            return view
        }
    }

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val seed = callbackOne.opaqueSeed()
        val seed1 = callbackOne.opaqueSeed()
        return findErrorView(
            -1883480122,
            callbackOne.opaqueSeed(),
            seed,
            args,
            callbackOne.opaqueSeed(),
            1883480122,
            seed1
        )
    }
}
