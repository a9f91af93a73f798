/*
 * Returns the result of MyIdOptions.getCamera through a zero-argument function object that holds
 * no session. invoke calls loadOptions with itself in a one-element array, plus fixed integers and
 * DismissAction.nextFiller values. loadOptions either fetches the options directly or updates
 * callCounter and calls itself again. Either path throws NullPointerException when a counter sum
 * comes out even (fetch path) or odd (recursive path). callCounter and sequenceState are static,
 * so what one call leaves decides whether the next one throws.
 */
package uz.myid.android.sdk.c.flow

import config.OptionsHolder
import kotlin.jvm.internal.Lambda
import mixing.MixedArithmetic
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.callback10.DismissAction

internal class OptionsProvider : Lambda<OptionsHolder>, Function0<OptionsHolder> {
    companion object {
        @JvmField
        var callCounter = 0
        @JvmField
        var sequenceState = 1
        /**
         * A shared instance, built with arity 0 through the second constructor.
         */
        @JvmField
        val instance = OptionsProvider(0)

        init {
            if (79 % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun loadOptions(
            int0: Int,
            int1: Int,
            int2: Int,
            objects: Array<Any?>,
            int3: Int,
            int4: Int,
            int5: Int,
        ): OptionsHolder {
            val notInt3 = int3.inv()
            val notInt4 = int4.inv()
            val unionBits = int1.inv() or notInt4
            val norBits = (int1 or notInt4).inv()
            val seed = MixedArithmetic.mix(int0, 1142003473, -714989572 * int5 + (int4 + int3 + int2))
            // The branch taken depends only on the arguments passed in.
            if (MixedArithmetic.select(
                    seed, -451215360,
                    int0 * 1202573125 + (int5 * 1387703340 + (int2 * -1158906635 +
                        (norBits * 979 + (unionBits * -979 + (notInt3 * 979 + (int3 * -1158905656 + (int4 * -1158907614 + 1427560840))))))),
                    -310837248,
                    -1882259456 * seed + (-1355808768 * int0 + (-1891631104 * int5 + (-1674575872 * int2 + (-1483702105 * norBits +
                        (1483702105 * unionBits + (notInt3 * -1483702105 + (1136689320 * int3 + (-190873766 * int4 - 1983905792))))))))
                ) != 1
            ) {
                // The cast only checks the argument's type; the value is not otherwise used on
                // this path.
                objects[0] as OptionsProvider
                val counter = callCounter
                val shared = counter and 0x51
                // (c xor 0x51) + 2*(c and 0x51) is c + 0x51, so sequenceState becomes (callCounter
                // + 81) % 128. With callCounter 62 the sum is 143, which is odd, so the fetch goes
                // ahead and sequenceState is 15.
                val sum = ((counter or 0x51) and shared.inv()) + (shared shl 1)
                sequenceState = sum % 128
                // An even sum throws NullPointerException right after a getCamera call whose
                // result is discarded.
                if (sum % 2 == 0) {
                    MyIdOptions.getCamera()
                    throw NullPointerException()
                }
                val options = MyIdOptions.getCamera()
                val nextCounter = callCounter
                // Carry form again: sequenceState ends as (callCounter + 27) % 128, which for 62
                // is 89.
                val differing = (nextCounter and 0x1b.inv()) or (nextCounter.inv() and 0x1b)
                val carry = (nextCounter and 0x1b) shl 1
                sequenceState = ((differing xor carry) + ((carry and differing) shl 1)) % 128
                return options
            }
            val provider = objects[0] as OptionsProvider
            val state = sequenceState
            // (s and 0x3d) + (s or 0x3d) equals s + 0x3d. From the initial sequenceState 1 the sum
            // is 62, so callCounter becomes 62 and parity 0 selects the returning nested call.
            val sum = (state and 0x3d) + (state or 0x3d)
            callCounter = sum % 128
            val parity = sum % 2
            val args = arrayOfNulls<Any>(1)
            if (parity == 0) {
                args[0] = provider
                val fa = DismissAction.nextFiller()
                val fb = DismissAction.nextFiller()
                val fc = DismissAction.nextFiller()
                return loadOptions(DismissAction.nextFiller(), fa, fb, args, 319167137, -319167137, fc)
            }
            // Odd parity still runs the nested call, then throws NullPointerException instead of
            // returning its result.
            args[0] = provider
            val fa = DismissAction.nextFiller()
            val fb = DismissAction.nextFiller()
            val fc = DismissAction.nextFiller()
            loadOptions(DismissAction.nextFiller(), fa, fb, args, 319167137, -319167137, fc)
            throw NullPointerException()
        }
    }

    /**
     * Both constructors only pass an arity to Lambda; invoke takes no arguments either way.
     */
    constructor() : super(0)

    constructor(arity: Int) : super(arity)

    /**
     * Starts the chain with int3/int4 of -1823654490 and 1823654491.
     */
    override fun invoke(): OptionsHolder {
        val args = arrayOf<Any?>(this)
        val fa = DismissAction.nextFiller()
        val fb = DismissAction.nextFiller()
        val fc = DismissAction.nextFiller()
        return loadOptions(DismissAction.nextFiller(), fa, fb, args, -1823654490, 1823654491, fc)
    }
}
