/*
 * Finds the residency CheckBox of a NativeCallbackActivity through a no-argument function object.
 * invoke passes the lookup in a one-element array, with two constants and four callbackThree
 * values, to findResidencyCheckBox. When DrawHelpers.polynomialValue does not return 1, it calls
 * itself again, casts the result to CheckBox? and checks the parity of the shared counters.
 * Otherwise it calls findViewById, then runs a long arithmetic comparison over two more
 * callbackThree values. The box is returned only if that comparison lets it through.
 */
package uz.myid.android.sdk.callback8

import android.widget.CheckBox
import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.core.callback.NativeCallbackActivity.callbackTwo

/**
 * Looks up the residency check box of [NativeCallbackActivity]; the lookup is routed through
 * opaque arithmetic checks.
 */
internal class ResidencyCheckBoxLookup(@JvmField val activity: NativeCallbackActivity) : () -> Any? {
    companion object {
        @JvmField
        var flowCounter = 0

        @JvmField
        var flowToggle = 1

        @JvmStatic
        fun findResidencyCheckBox(
            seedD: Int,
            secondPoly: Int,
            secondPoly1: Int,
            conditionToCheck: Array<Any?>,
            seedE: Int,
            seedF: Int,
            seedG: Int
        ): Any? {
            // These masks mix only seedD, seedF and seedG. Along with square, they only feed
            // polynomialValue.
            val bit = seedG.inv()
            val bit1 = seedF.inv() or bit
            val bit2 = (seedD.inv() or bit or seedF).inv() or (bit1 or seedD).inv() or (seedG or seedD or seedF).inv()
            val bit3 = bit1.inv()
            val bit4 = (seedF or seedG).inv() or (seedD or bit3)
            val bit5 = (bit or seedD).inv() or bit3
            val square =
                DrawHelpers.squareOfLinear(seedE, -1037598838, 933655473 * secondPoly + (seedG + seedD + secondPoly1))
            if (DrawHelpers.polynomialValue(
                    square,
                    556466176,
                    seedE * -747900794 + (secondPoly * 1532828727 + (secondPoly1 * -727609241 + (bit5 * 956 + (bit4 * -956 + (bit2 * 956 + (seedD * -727608285 + (seedG * -727610197 - 1081761860))))))),
                    -1911357440,
                    -1633878016 * square + (-393216000 * seedE + (-1691877376 * secondPoly + (1604845568 * secondPoly1 + (-1134012188 * bit5 + (1134012188 * bit4 + (bit2 * -1134012188 + (470833381 * seedD + (-1556109539 * seedG - 925892608)))))))))
                != 1
            ) {
                val lookup = conditionToCheck[0] as ResidencyCheckBoxLookup
                val counter = flowCounter
                val step = counter and 7
                flowToggle = DrawHelpers.differenceMod(
                    ((counter xor 7) or step) shl 1,
                    (-((counter or 7) and step.inv())).inv(),
                    1,
                    128
                )
                val nestedArgs = arrayOf<Any?>(lookup)
                val callbackThree = callbackTwo.callbackThree()
                val callbackThree1 = callbackTwo.callbackThree()
                // The nested call receives 539428887 and -539428886 in seedD and seedG. The cast
                // fails if the result is neither null nor a CheckBox.
                val box = findResidencyCheckBox(
                    539428887,
                    callbackTwo.callbackThree(),
                    callbackThree1,
                    nestedArgs,
                    callbackTwo.callbackThree(),
                    callbackThree,
                    -539428886
                ) as CheckBox?
                val step1 = flowToggle + 70
                // step1.inv() + (step1 shl 1) is step1 - 1, so step2 is flowToggle + 69. A toggle
                // of 1 gives 70, which is even, and the box is returned.
                val step2 = step1.inv() + (step1 shl 1)
                flowCounter = step2 % 128
                if (step2 % 2 != 0) {
                    throw NullPointerException()
                }
                return box
            }
            val lookup = conditionToCheck[0] as ResidencyCheckBoxLookup
            val counter = flowCounter
            // 2 × (c or 9) minus (c xor 9) is flowCounter + 9. The view, or null if the layout has
            // no checkboxResidency view, is fetched before the comparison.
            flowToggle = (((counter or 9) shl 1) - (counter xor 9)) % 128
            val box = lookup.activity.findViewById<CheckBox>(R.id.checkboxResidency)
            // Opaque guard: always passes, only obscures the control flow.
            val callbackThree = callbackTwo.callbackThree()
            // Two identities simplify the steps that follow: (a and b) or (a xor b) is a or b; and
            // both (a xor b) + ((a and b) shl 1) and (a and b) + (a or b) equal a + b. With these,
            // mix9 is mix6 + 0x32df65d, mix19 is mix9 + mix18, and mix21 is mix19 + mix20.
            val mix1 = ((0x8df18939.toInt() xor callbackThree) or (0x8df18939.toInt() and callbackThree)).inv()
            val mix2 = 0x70002402 and mix1
            val mix3 = (mix1 or 0x70002402) and mix2.inv()
            val mix4 = (mix3 and mix2) or (mix3 xor mix2)
            val mix5 = (0x8feed2e5.toInt() or callbackThree).inv()
            val mix6 = ((mix4 and mix5) or (mix4 xor mix5)) * -754
            val mix7 = 0x32df65d and mix6
            val mix8 = -(-((mix6 xor 0x32df65d) or mix7))
            val mix9 = (mix7 and mix8) + (mix8 or mix7)
            val mix10 = callbackThree.inv()
            val mix11 = (0x70002402 and callbackThree) or (0x8fffdbfd.toInt() and mix10)
            val mix12 = callbackThree and 0x8fffdbfd.toInt()
            val mix13 = ((mix12 and mix11) or (mix11 xor mix12)).inv()
            val mix14 = mix10 and 0x8df18939.toInt()
            val mix15 = (mix10.inv() and 0x720e76c6) or mix14
            val mix16 = 0x720e76c6 and mix10
            val mix17 = (0x8feed2e5.toInt() or ((mix15 and mix16) or (mix15 xor mix16))).inv()
            val mix18 = -(-(((mix13 and mix17) or (mix13 xor mix17)) * -754))
            val mix19 = (mix9 xor mix18) + ((mix18 and mix9) shl 1)
            val mix20 = ((0x8df18939.toInt() xor mix10) or mix14) * 754
            val mix21 = ((mix20.inv() and mix19) or (mix19.inv() and mix20)) + ((mix20 and mix19) shl 1)
            // A second callbackThree() value drives mix22 onward, so the two sides of the final
            // comparison use separate draws.
            val callbackThree1 = callbackTwo.callbackThree()
            val mix22 = callbackThree1.inv()
            val mix23 = (0x1ef7e276 and mix22) or (0x1ef7e276 xor mix22)
            val mix24 = mix23.inv()
            // (x or x.inv()) and x.inv() is x.inv(), so mix25 equals mix24. mix28, mix44 and mix50
            // reduce the same way.
            val mix25 = (mix23 or mix24) and mix24
            val mix26 = (0xfd9b5faf.toInt() and callbackThree1) or
                ((0xfd9b5faf.toInt() and mix22) or (0x264a050 and callbackThree1))
            val mix27 = mix26.inv()
            val mix28 = (mix26 or mix27) and mix27
            val mix29 = (mix28.inv() and mix25) or (mix25.inv() and mix28)
            val mix30 = mix25 and mix28
            val mix31 = ((mix30 and mix29) or (mix29 xor mix30)) * -831
            val mix32 = (0x9cfdcd1c.toInt() and mix31) + (mix31 or 0x9cfdcd1c.toInt())
            val mix33 = 0xbfffe2fe.toInt() and callbackThree1
            val mix34 = (0xbfffe2fe.toInt() or callbackThree1) and mix33.inv()
            val mix35 = -((((mix34 and mix33) or (mix34 xor mix33)).inv() * -1662).inv())
            // ((a or b) shl 1) - (a xor b) is a + b, so mix36 is mix32 + mix35 - 1.
            val mix36 = ((mix32 or mix35) shl 1) - (mix35 xor mix32) - 1
            val mix37 = (mix22.inv() and 0x4264bd51) or (mix22 and 0xbd9b42ae.toInt())
            val mix38 = mix22 and 0x4264bd51
            val mix39 = ((mix38 and mix37) or (mix37 xor mix38)).inv()
            val mix40 = 0xbd9b42ae.toInt() xor callbackThree1
            val mix41 = 0xbd9b42ae.toInt() and callbackThree1
            val mix42 = (mix40 and mix41) or (mix40 xor mix41)
            val mix43 = mix42.inv()
            val mix44 = (mix42 or mix43) and mix43
            val mix45 = (mix39 and mix44) or (mix39 xor mix44)
            val mix46 = 0xe1081d89.toInt() and callbackThree1
            val mix47 = (callbackThree1 or 0xe1081d89.toInt()) and mix46.inv()
            val mix48 = (mix47 and mix46) or (mix47 xor mix46)
            val mix49 = mix48.inv()
            val mix50 = (mix48 or mix49) and mix49
            val mix51 = mix45 and mix50
            val mix52 = (mix50 or mix45) and mix51.inv()
            val mix53 = mix36 - (-(-(-(((mix52 and mix51) or (mix52 xor mix51)) * 831))).inv()).inv() - 1
            // mix53.inv() + (mix53 shl 1) is mix53 - 1, so this throws when mix21 is at most mix53
            // - 1 in wrapping Int arithmetic.
            if (mix21 <= mix53.inv() + (mix53 shl 1)) {
                throw NullPointerException()
            }
            return box
        }
    }

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        // -183854905 and 183854905 fill the seedD and seedG slots. Two of the four callbackThree
        // values are stored before the call and passed in swapped order.
        val callbackThree = callbackTwo.callbackThree()
        val callbackThree1 = callbackTwo.callbackThree()
        return findResidencyCheckBox(
            -183854905,
            callbackTwo.callbackThree(),
            callbackThree1,
            args,
            callbackTwo.callbackThree(),
            callbackThree,
            183854905
        )
    }
}
