/*
 * Runs a zero-argument step as a Kotlin function object. invoke puts the receiver into a
 * one-element array, draws four codes from CloseAction.nextCode and passes them with a fixed
 * selector pair to runStep. runStep feeds its integer arguments through Scramble.mix and
 * Scramble.select. A result other than 1 returns null, while a result of 1 calls runStep once more
 * with a second selector pair and returns Unit. Both paths read and write the shared tick and tock
 * counters, so state carries from one call to the next.
 */
package uz.myid.android.sdk.callback5

import kotlin.jvm.internal.Lambda
import mixing.Scramble
import uz.myid.android.sdk.callback10.CloseAction

/**
 * Extends the Kotlin runtime Lambda with the given arity so that instances act as () -> Unit?; the
 * no-argument constructor fixes the arity at 0.
 */
internal class RunStepAction(arity: Int) : Lambda<Unit?>(arity), () -> Unit? {

    constructor() : this(0)

    companion object {

        // Written by each path of runStep as a value modulo 128 and read back on later calls.
        @JvmField
        var tick = 0

        // Starts at 1. runStep reads it on entry and writes it again after the nested call.
        @JvmField
        var tock = 1

        @JvmField
        val INSTANCE = RunStepAction(0)

        init {
            val low = 0.inv() and 0x2d
            val none = -(-0)
            if (((low and none) + (low or none)) % 2 == 0) {
                11 / 0
            }
        }

        /**
         * The selector arguments choose between the counter-only path and the path
         * that repeats the call with the counter-only selectors.
         */
        @JvmStatic
        fun runStep(
            stepIndex: Int,
            flowId: Int,
            sessionId: Int,
            flowStartLambda: Array<Any?>,
            stepName: Int,
            allowedMode: Int,
            emptyStepState: Int,
        ): Unit? {
            // These complements and flow/mode combinations feed only the two linear sums passed to
            // Scramble.select and are not used after the branch decision.
            val notState = emptyStepState.inv()
            val notMode = allowedMode.inv()
            val flowOnly = (flowId.inv() or notMode).inv()
            val flowOrNotMode = flowId or notMode
            val mixed = Scramble.mix(sessionId, -1809372279, -189913888 * stepName + (allowedMode + emptyStepState + stepIndex))
            // Only a result of exactly 1 takes the repeating path; any other value falls into the
            // block that returns null.
            if (Scramble.select(
                    mixed,
                    -2050686976,
                    sessionId * -1872984789 + (stepName * 1843362976 + (stepIndex * 986544659 +
                            (flowOrNotMode * 881 + (flowOnly * -881 + (notState * -881 +
                            (emptyStepState * 986543778 + (allowedMode * 986545540 + 223666697))))))),
                    1179713536,
                    -70844416 * mixed + (1092222976 * sessionId + (952107008 * stepName + (-271974400 * stepIndex +
                            (-282608405 * flowOrNotMode + (282608405 * flowOnly + (notState * 282608405 +
                            (10634006 * emptyStepState + (-554582804 * allowedMode - 1671495680)))))))),
                ) != 1
            ) {
                val action = flowStartLambda[0] as RunStepAction
                // For example, with tock at its initial 1, next is 60 and tick becomes 60; the
                // even value leads to the null return.
                val next = tock + 59
                tick = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return null
            }
            val action = flowStartLambda[0] as RunStepAction
            val current = tock
            // (a or b) shl 1 minus (a xor b) equals a + b, so next is tock + 49. From tock = 1
            // this gives 50, which is stored in tick, and its parity 0 selects the else branch.
            val next = ((current or 0x31) shl 1) - (current xor 0x31)
            tick = next % 128
            val parity = next % 2
            // The same action goes into a fresh one-element array so that the nested call finds it
            // at index 0, where runStep expects it.
            val nested = arrayOfNulls<Any>(1)
            val result: Unit
            if (parity != 0) {
                nested[0] = action
                val first = CloseAction.nextCode()
                val second = CloseAction.nextCode()
                val third = CloseAction.nextCode()
                runStep(second, first, CloseAction.nextCode(), nested, third, 724097752, -724097752)
                result = Unit
                39 / 0
            } else {
                nested[0] = action
                // Four codes are drawn in order: the second becomes stepIndex, the first flowId,
                // the fourth (drawn inline) sessionId and the third stepName, with the fixed
                // selectors 724097752 and -724097752.
                val first = CloseAction.nextCode()
                val second = CloseAction.nextCode()
                val third = CloseAction.nextCode()
                runStep(second, first, CloseAction.nextCode(), nested, third, 724097752, -724097752)
                result = Unit
            }
            val mark = tick
            // The same identity makes after equal to tick + 11. If tick is still 50, after is 61,
            // which is stored in tock, and the odd value lets Unit be returned.
            val after = ((((mark xor 0xb) or (mark and 0xb)) shl 1)) - ((mark.inv() and 0xb) or (mark and 0xb.inv()))
            tock = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
    }

    /**
     * Draws codes in the same order as the nested call inside runStep, but passes the selector
     * pair -1553012914 and 1553012915.
     */
    override fun invoke(): Unit? {
        val args = arrayOf<Any?>(this)
        val first = CloseAction.nextCode()
        val second = CloseAction.nextCode()
        val third = CloseAction.nextCode()
        return runStep(second, first, CloseAction.nextCode(), args, third, -1553012914, 1553012915)
    }
}
