/*
 * Wraps a CaptureSession in a no-argument function visible only inside its module, and its call
 * can end in CaptureSession.closeSession. invoke puts itself in a one-element array and calls
 * dispatch with FlowStamps.callbackTwo stamps and a fixed constant pair. dispatch runs the keys
 * through Mixer.mix and Mixer.evaluate. A result of 1 closes the session and returns null; any
 * other result re-enters dispatch with another constant pair. The companion stepCounter and
 * branchCounter are shared by every instance, and each pass rewrites them.
 */
package uz.myid.android.sdk.c.flow

import constraints.ConstraintLinks
import mixing.Mixer

internal class ResetAction(@JvmField val session: CaptureSession) : () -> Unit? {

    override fun invoke(): Unit? {
        val args = arrayOf<Any?>(this)
        val firstStamp = FlowStamps.callbackTwo()
        val secondStamp = FlowStamps.callbackTwo()
        val thirdStamp = FlowStamps.callbackTwo()
        // By evaluation order, key0 gets the second stamp, key1 the first, key3 the fourth and
        // key4 the third.
        return dispatch(secondStamp, firstStamp, 1097997216, args, FlowStamps.callbackTwo(), thirdStamp, -1097997216)
    }

    companion object {
        @JvmField
        var branchCounter = 1
        @JvmField
        var stampCalls = 0
        @JvmField
        var cachedStamp = 0
        @JvmField
        var stepCounter = 0

        // Keyed dispatch: either re-enters with new keys or closes the session.
        @JvmStatic
        fun dispatch(key0: Int, key1: Int, key2: Int, args: Array<Any?>, key3: Int, key4: Int, key5: Int): Unit? {
            val notKey2 = key2.inv()
            val notKey1 = key1.inv()
            val mask1 = (notKey2 or key5).inv()
            val notKey5 = key5.inv()
            val mask2 = notKey5 or key2
            val mask3 = (key1 or mask2).inv()
            val mask4 = (notKey2 or notKey1).inv() or mask1 or mask3
            val mask5 = mask3 or (notKey2 or notKey5 or notKey1).inv()
            val mask6 = mask2.inv() or mask1
            // mixed combines key3 with a weighted sum of key0, key2, key4 and key5, and evaluate
            // uses it alongside the six masks.
            val mixed = Mixer.mix(key3, -1595597844, -573665793 * key4 + (key2 + key5 + key0))
            if (Mixer.evaluate(mixed, 1827733504,
                    key3 * -1943733020 + (key4 * 1405922725 + (key0 * 2143800411 +
                    (mask6 * 162 + (mask5 * 324 + (mask4 * -324 + (key5 * 2143800249 + (key2 * 2143800573 - 1595758))))))),
                    -911933440,
                    497221632 * mixed + (833617920 * key3 + (1316749312 * key4 + (-377225216 * key0 + (-1410634874 * mask6 +
                    (1473697548 * mask5 + (-1473697548 * mask4 + (1033409659 * key5 + (-1787860089 * key2 + 959184896))))))))) != 1) {
                val action = args[0] as ResetAction
                val branch = branchCounter
                // The and and or of the same operand sum to branch + 32, so next is branchCounter
                // + 31; for example, a branchCounter of 1 gives 32 and parity 0.
                val next = (branch and 0x20) + (branch or 0x20) - 1
                stepCounter = next % 128
                val parity = next % 2
                val nextArgs = arrayOfNulls<Any>(1)
                // Both parity branches make the same recursive call with the same constants and a
                // one-element array holding the action.
                if (parity == 0) {
                    nextArgs[0] = action
                    val firstStamp = FlowStamps.callbackTwo()
                    val secondStamp = FlowStamps.callbackTwo()
                    val thirdStamp = FlowStamps.callbackTwo()
                    dispatch(secondStamp, firstStamp, 239314721, nextArgs, FlowStamps.callbackTwo(), thirdStamp, -239314720)
                    val result = Unit
                    // This sums step and 0x57, so branchCounter becomes (stepCounter + 87) % 128;
                    // for example, a stepCounter of 32 gives 119.
                    val step = stepCounter
                    val low = step and 0x57
                    val merged = (step xor 0x57) or low
                    val sum = (low xor merged) + ((merged and low) shl 1)
                    branchCounter = sum % 128
                    if (sum % 2 == 0) {
                        throw NullPointerException()
                    }
                    return result
                }
                nextArgs[0] = action
                val firstStamp = FlowStamps.callbackTwo()
                val secondStamp = FlowStamps.callbackTwo()
                val thirdStamp = FlowStamps.callbackTwo()
                dispatch(secondStamp, firstStamp, 239314721, nextArgs, FlowStamps.callbackTwo(), thirdStamp, -239314720)
                val result = Unit
                throw NullPointerException()
            }
            val action = args[0] as ResetAction
            val branch = branchCounter
            // This works out to branchCounter + 35; for example, a branchCounter of 1 gives
            // stepCounter 36 and parity 0.
            val next = (branch and 0x24) + (branch or 0x24) - 1
            stepCounter = next % 128
            val parity = next % 2
            // The session is closed before parity is checked, so the close happens on this path
            // whatever the parity.
            CaptureSession.closeSession(action.session)
            if (parity != 0) {
                val trap = 76 / 0
            }
            return null
        }

        // Refreshes the cached caller id once every 5294691 calls.
        @JvmStatic
        fun callbackOne(): Int {
            // As in the sibling classes, the first call always reads, here through
            // ConstraintLinks.readCallerId with a fixed argument, and the result is reused until
            // stampCalls reaches the next multiple.
            val calls = stampCalls
            val phase = calls % 5294691
            stampCalls = calls + 1
            if (phase != 0) {
                return cachedStamp
            }
            cachedStamp = ConstraintLinks.readCallerId(723481617)
            return cachedStamp
        }
    }
}
