/*
 * Looks up the activity's tvMessage TextView behind a seed-driven branch and updates two shared
 * counters, step and phase. invoke draws four values from
 * StyledTypefaceSpan.StyleApplier.nextValue and calls buildMessageView with a constant pair that
 * sums to 1. A polynomial result other than 1 reads the view, sets phase from step, and throws
 * NullPointerException when step is odd. A result of 1 sets step from phase and recurses with a
 * pair that sums to 0. It then compares two values mixed from the lambda's identity hash and
 * another seed, and throws when the first is larger.
 */
package uz.myid.android.sdk.callback10

import android.widget.TextView
import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.callback4.StyledTypefaceSpan

/**
 * The activity searched for tvMessage, reached by the builder through args[0].
 */
internal class MessageViewLambda(@JvmField val owner: CaptureActivity) : () -> Any? {
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val firstSeed = StyledTypefaceSpan.StyleApplier.nextValue()
        val secondSeed = StyledTypefaceSpan.StyleApplier.nextValue()
        val thirdSeed = StyledTypefaceSpan.StyleApplier.nextValue()
        return buildMessageView(
            firstSeed,
            424264245,
            StyledTypefaceSpan.StyleApplier.nextValue(),
            args,
            secondSeed,
            thirdSeed,
            -424264244
        )
    }

    companion object {
        /**
         * A shared counter, written only by the recursive branch as (phase + 1) % 128.
         */
        @JvmField
        var step = 0

        /**
         * A shared counter that starts at 1 and is rewritten from step in the lookup branch.
         */
        @JvmField
        var phase = 1

        @JvmStatic
        fun buildMessageView(v0: Int, v1: Int, v2: Int, args: Array<Any?>, v3: Int, v4: Int, v5: Int): Any? {
            // The masks t6 to t11 come from v0, v1 and v5 and are used only in the coefficients.
            val t6 = v1.inv()
            val t7 = v5.inv()
            val t8 = v0.inv()
            val t9 = (t7 or t8).inv() or t6
            val t10 = (t7 or v1 or v0).inv()
            val t11 = (v0 or v1).inv() or ((t6 or t8).inv() or t7)
            // On the entry call v1 + v5 = 424264245 - 424264244 = 1, so the linear term is
            // 62936680 * v4 + 1 + v3.
            val mixed = DrawHelpers.squareOfLinear(v2, -2032430997, 62936680 * v4 + (v5 + v1 + v3))
            // An opaque predicate over the seed arguments selects the branch.
            if (DrawHelpers.polynomialValue(
                    mixed,
                    1798373376,
                    v2 * -816965221 + (v4 * 1188219112 + (v3 * 1175660433
                            + (t11 * 774 + (t10 * -774 + (t9 * -774 + (v1 * 1175659659 + (v5 * 1175661207 - 43826732))))))),
                    914292736,
                    2040594432 * mixed + (-222822400 * v2 + (-264241152 * v4 + (-1507328000 * v3 + (1030695846 * t11
                            + (-1030695846 * t10 + (t9 * -1030695846 + (1756943451 * v1 + (-476632153 * v5 + 797966336))))))))
                ) != 1
            ) {
                val self = args[0] as MessageViewLambda
                val stepValue = step
                // (a and b) + (a or b) equals a + b, so t12 = step + 108; for step = 2 that gives
                // 110.
                val t12 = (stepValue and 0x6c) + (stepValue or 0x6c)
                // t12.inv() is -t12 - 1, so t13 = t12 - 1 = step + 107; for step 2 that is 109,
                // which becomes phase.
                val t13 = t12.inv() + (t12 shl 1)
                phase = t13 % 128
                // t14 is 0 exactly when step + 107 is even, that is when step is odd. In that case
                // the throw comes after the view lookup, and phase keeps the value just stored.
                val t14 = t13 % 2
                val view = self.owner.findViewById<TextView>(R.id.tvMessage)
                if (t14 == 0) {
                    throw NullPointerException()
                }
                val stepAgain = step
                // t16 is step xor 0x25 and t17 is twice the shared bits, so the sum below is step
                // + 37; for step 2, phase becomes 39.
                val t15 = stepAgain and 0x25
                val t16 = (stepAgain or 0x25) and t15.inv()
                val t17 = t15 shl 1
                phase = ((t16 and t17) + (t16 or t17)) % 128
                return view
            }
            val self = args[0] as MessageViewLambda
            // ~(phase + 2) is -phase - 3, so this sets step = (phase + 1) % 128; with the initial
            // phase of 1, step becomes 2.
            step = (-2 - (phase + 2).inv()) % 128
            val nestedArgs = arrayOf<Any?>(self)
            val firstSeed = StyledTypefaceSpan.StyleApplier.nextValue()
            val secondSeed = StyledTypefaceSpan.StyleApplier.nextValue()
            val thirdSeed = StyledTypefaceSpan.StyleApplier.nextValue()
            // If the nested call throws from either branch, the hash checks below never run.
            val view = buildMessageView(
                firstSeed,
                -602678668,
                StyledTypefaceSpan.StyleApplier.nextValue(),
                nestedArgs,
                secondSeed,
                thirdSeed,
                602678668
            ) as TextView?
            val hash = System.identityHashCode(self)
            // From here to the comparison, two Int values are mixed from the identity hash and a
            // fresh seed using only wrapping arithmetic and bit operations. The view is returned
            // only if t33 does not exceed the second value.
            val t12 = hash.inv()
            val t13 = (0x1f885e2d and t12) or (0xe077a1d2.toInt() and hash)
            val t14 = 0x1f885e2d and hash
            val t15 = ((t13 and t14) or (t13 xor t14)).inv()
            val t16 = 0x20148090 xor t15
            val t17 = t15 and 0x20148090
            val t18 = -(-(-(((t17 and t16) or (t16 xor t17)) * 336))).inv()
            val t19 = ((0x3a530753 or t18) shl 1) - (t18 xor 0x3a530753) - 1
            val t20 = (0x331c90b9 and t12) or (0xcce36f46.toInt() and hash)
            val t21 = 0x331c90b9 and hash
            val t22 = ((t20 and t21) or (t20 xor t21)).inv()
            val t23 = 0xc804e04 and t22
            val t24 = (((t22 or 0xc804e04) and t23.inv()) or t23) * -168
            val t25 = (t24.inv() and t19) or (t19.inv() and t24)
            val t26 = -(-((t24 and t19) shl 1))
            val t27 = (hash or t12) and t12
            val t28 = (t27 and 0x331c90b9) or (t27 xor 0x331c90b9)
            val t29 = t28.inv()
            val t30 = (t28 or t29) and t29
            val t31 = 0x1f885e2d xor t30
            val t32 = t30 and 0x1f885e2d
            val t33 = (t25 and t26) + (t26 or t25) - (-(((t32 and t31) or (t31 xor t32)) * 168).inv()).inv() - 2
            // This draws one more StyleApplier value, so this frame takes five seeds besides those
            // of the nested call.
            val t34 = StyledTypefaceSpan.StyleApplier.nextValue().inv()
            val t35 = ((0x2ecedfdf and t34) or (0x2ecedfdf xor t34)) * 494
            val t36 = (0x28d86f60 xor t35) + ((t35 and 0x28d86f60) shl 1)
            val t37 = t34 xor 0x2a409692
            val t38 = t34 and 0x2a409692
            val t39 = ((t38 and t37) or (t37 xor t38)).inv()
            val t40 = (t39.inv() and 0x28000412) or (0xd7fffbed.toInt() and t39)
            val t41 = t39 and 0x28000412
            val t42 = (t41 and t40) or (t40 xor t41)
            val t43 = (0xfb71b6b2.toInt() and t42) or (t42.inv() and 0x48e494d)
            val t44 = t42 and 0x48e494d
            val t45 = ((t44 and t43) or (t43 xor t44)) * 494
            val t46 = t36 xor t45
            val t47 = ((t45 and t36) or t46) shl 1
            val t48 = -t46
            // When this holds, the view from the nested call is dropped and NullPointerException
            // propagates to invoke's caller.
            if (t33 > (t47 xor t48) + ((t47 and t48) shl 1)) {
                throw NullPointerException()
            }
            return view
        }
    }
}
