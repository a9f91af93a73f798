/*
 * Wraps a CaptureSession in a no-argument function whose call runs through a keyed dispatcher and
 * can end in CaptureSession.closeSession on that session. invoke puts itself in a one-element
 * array and calls dispatch with DataStamps stamps and a fixed constant pair. dispatch passes its
 * keys to Mixer.mix and Mixer.evaluate. When evaluate returns anything but 1, dispatch calls
 * itself again with a new constant pair; when it returns 1, it closes the session. The companion
 * counters are shared by every instance, and each pass rewrites one of them from the other.
 */
package uz.myid.android.sdk.c.flow

import constraints.ConstraintLinks
import mixing.Mixer
import uz.myid.android.sdk.data.stamps.DataStamps

class DisposeAction(@JvmField val session: CaptureSession) : () -> Unit? {

    /**
     * Returns whatever dispatch returns: null from the closing path, Unit from the re-entry path.
     */
    override fun invoke(): Unit? {
        val args = arrayOf<Any?>(this)
        val firstStamp = DataStamps.nextStamp()
        val secondStamp = DataStamps.nextStamp()
        // Kotlin evaluates arguments left to right, so key0 gets the first stamp, key1 the third,
        // key4 the second and key5 the fourth.
        return dispatch(firstStamp, DataStamps.nextStamp(), -1047336767, args, 1047336767, secondStamp, DataStamps.nextStamp())
    }

    companion object {
        @JvmField
        var cachedStamp = 0
        @JvmField
        var stepCounter = 0
        @JvmField
        var branchCounter = 1
        @JvmField
        var stampCalls = 0

        // Keyed dispatch: either re-enters with new keys or closes the session.
        @JvmStatic
        fun dispatch(key0: Int, key1: Int, key2: Int, args: Array<Any?>, key3: Int, key4: Int, key5: Int): Unit? {
            // These masks mix key0, key2 and key3 bitwise, and they enter Mixer.evaluate only as
            // weighted terms.
            val notKey3 = key3.inv()
            val mask1 = (key0 or notKey3).inv()
            val mask2 = key2 or mask1
            val notKey2 = key2.inv()
            val mask3 = mask1 or (notKey3 or notKey2).inv()
            val mask4 = (notKey3 or key2).inv() or (notKey2 or key3).inv()
            // mixed depends on key5 and on a weighted sum of key1 through key4; evaluate receives
            // it both directly and scaled.
            val mixed = Mixer.mix(key5, -1342203445, 513088896 * key1 + (key3 + key2 + key4))
            if (Mixer.evaluate(mixed, -1523187712,
                    key5 * -1080704249 + (key1 * -2127225984 + (key4 * -363641803 +
                    (mask4 * 521 + (mask3 * 1042 + (mask2 * -1042 + (key2 * -363641282 + (key3 * -363642324 - 614971735))))))),
                    -227409920,
                    -350355456 * mixed + (1382285312 * key5 + (-771751936 * key1 + (984350720 * key4 + (319330565 * mask4 +
                    (638661130 * mask3 + (-638661130 * mask2 + (1303681286 * key2 + (665020156 * key3 + 661520384))))))))) != 1) {
                // args[0] must be a DisposeAction, otherwise the cast throws ClassCastException.
                val action = args[0] as DisposeAction
                val step = stepCounter
                // doubled plus negated works out to stepCounter + 51; for example, a stepCounter
                // of 0 gives 102 and -51, so next is 51, branchCounter becomes 51 and parity is 1.
                val doubled = ((step xor 0x33) or (step and 0x33)) shl 1
                val negated = -((step.inv() and 0x33) or (step and 0x33.inv()))
                val next = ((doubled or negated) shl 1) - (negated xor doubled)
                branchCounter = next % 128
                val parity = next % 2
                val nextArgs = arrayOfNulls<Any>(1)
                // Both parity branches re-enter dispatch with the same key pair and a fresh
                // one-element array that holds the same action.
                if (parity == 0) {
                    nextArgs[0] = action
                    val firstStamp = DataStamps.nextStamp()
                    val secondStamp = DataStamps.nextStamp()
                    dispatch(firstStamp, DataStamps.nextStamp(), -129920549, nextArgs, 129920550, secondStamp, DataStamps.nextStamp())
                    val result = Unit
                    val trap = 30 / 0
                    return result
                }
                nextArgs[0] = action
                val firstStamp = DataStamps.nextStamp()
                val secondStamp = DataStamps.nextStamp()
                // The result of the inner call is discarded, and this path returns Unit, never
                // null.
                dispatch(firstStamp, DataStamps.nextStamp(), -129920549, nextArgs, 129920550, secondStamp, DataStamps.nextStamp())
                return Unit
            }
            val action = args[0] as DisposeAction
            val branch = branchCounter
            val low = branch and 0x13
            val merged = (branch xor 0x13) or low
            // This adds low and merged, which comes to branchCounter + 19 as long as branchCounter
            // is below 128; for example, a branchCounter of 1 gives low 1 and merged 19, so next
            // is 20, stepCounter becomes 20 and parity is 0.
            val next = (low xor merged) + ((merged and low) shl 1)
            stepCounter = next % 128
            val parity = next % 2
            // The session is closed on this path before the parity of next is examined.
            CaptureSession.closeSession(action.session)
            if (parity != 0) {
                val trap = 42 / 0
            }
            return null
        }

        // Refreshes the cached system id once every 5674264 calls.
        @JvmStatic
        fun callbackThree(): Int {
            // The first call finds stampCalls at 0, so it always reads the id, and the initial
            // cachedStamp of 0 is never returned from this method.
            val calls = stampCalls
            val phase = calls % 5674264
            stampCalls = calls + 1
            if (phase != 0) {
                return cachedStamp
            }
            cachedStamp = ConstraintLinks.readRawSystemId()
            return cachedStamp
        }
    }
}
