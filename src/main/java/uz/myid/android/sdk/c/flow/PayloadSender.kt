/*
 * Adapts a CaptureSession to a four-argument ComposableFunction that passes two lists and two
 * numbers on to CaptureSession.dispatchPayload. invoke packs itself and its arguments into a
 * five-element array and enters dispatch with CounterStamps stamps and a fixed constant pair.
 * dispatch feeds its keys to Mixer.mix and Mixer.evaluate. When evaluate returns 1, dispatch casts
 * the elements and calls itself with a new constant pair. Any other result swaps the sender for
 * its session and hands the array to dispatchPayload. The companion counters are shared by every
 * instance.
 */
package uz.myid.android.sdk.c.flow

import android.os.Process
import functions.ComposableFunction
import mixing.Mixer
import uz.myid.android.sdk.common.counters.CounterStamps
import uz.myid.android.sdk.common.stamps.CommonStamps

class PayloadSender(@JvmField val session: CaptureSession) : ComposableFunction {

    override fun invoke(items: Any?, extraItems: Any?, firstNumber: Any?, secondNumber: Any?): Any? {
        // dispatch reads this array by position: 0 is the sender, 1 and 2 are the lists, 3 and 4
        // are the numbers.
        val args = arrayOf<Any?>(this, items, extraItems, firstNumber, secondNumber)
        val firstStamp = CounterStamps.nextStamp()
        val secondStamp = CounterStamps.nextStamp()
        val thirdStamp = CounterStamps.nextStamp()
        // By evaluation order, key0 gets the second stamp, key1 the fourth, key3 the third and
        // key5 the first.
        return dispatch(secondStamp, CounterStamps.nextStamp(), 2146304655, args, thirdStamp, -2146304654, firstStamp)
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

        // Keyed dispatch: either unpacks the arguments and re-enters, or hands them to the session.
        @JvmStatic
        fun dispatch(key0: Int, key1: Int, key2: Int, args: Array<Any?>, key3: Int, key4: Int, key5: Int): Unit? {
            val notKey2 = key2.inv()
            val notKey4 = key4.inv()
            val notKey5 = key5.inv()
            val mask1 = (notKey4 or notKey5).inv()
            val mask2 = (notKey2 or notKey4).inv() or mask1
            val mask3 = (key5 or (notKey4 or key2)).inv() or ((notKey2 or key4).inv() or (notKey5 or notKey2).inv())
            val mixed = Mixer.mix(key1, 1706069763, -1336646162 * key3 + (key2 + key4 + key0))
            if (Mixer.evaluate(mixed, -829161472,
                    key1 * -2015059991 + (-2078048118 * key3 + (112647075 * key0 +
                    (mask3 * 260 + (mask1 * -260 + (mask2 * 520 + (key4 * 112646815 + (key2 * 112646815 - 831444653))))))),
                    -1266417664,
                    -1604583424 * mixed + (-1331167232 * key1 + (-602931200 * key3 + (2016935936 * key0 + (-568800468 * mask3 +
                    (568800468 * mask1 + (-1137600936 * mask2 + (-1709230891 * key4 + (key2 * -1709230891 - 203685888))))))))) != 1) {
                // The lists may be null or any List, but both numbers must be non-null Numbers or
                // the cast throws; toInt truncates, so 2.9 becomes 2.
                val sender = args[0] as PayloadSender
                val items = args[1] as List<*>?
                val extraItems = args[2] as List<*>?
                val firstNumber = (args[3] as Number).toInt()
                val secondNumber = (args[4] as Number).toInt()
                val branch = branchCounter
                val low = branch and 0x49
                stepCounter = Mixer.combineMod(low, (-(-((branch xor 0x49) or low))).inv(), 1, 128)
                val session = sender.session
                val payloadTag = CaptureSession.payloadTag
                // The forwarded array keeps the same layout, except that index 0 now holds the
                // session instead of the sender and the numbers are boxed Ints.
                val nextArgs = arrayOf<Any?>(session, items, extraItems, firstNumber, secondNumber)
                val firstStamp = CommonStamps.callbackThree()
                val secondStamp = CommonStamps.callbackThree()
                val thirdStamp = CommonStamps.callbackThree()
                // CommonStamps.callbackThree is called four times: the fourth result fills the
                // second parameter, and the first three go last, in the order first, third,
                // second.
                CaptureSession.dispatchPayload(900591525, CommonStamps.callbackThree(), -900591466, nextArgs, firstStamp,
                        thirdStamp, secondStamp)
                val nextBranch = branchCounter
                val masked = nextBranch and 0x59
                val merged = -(-(nextBranch or 0x59))
                // Because masked is a subset of merged, this equals (branchCounter + 89) % 128;
                // for example, a branchCounter of 1 gives 90.
                stepCounter = ((masked and merged) + (merged or masked)) % 128
                return null
            }
            val sender = args[0] as PayloadSender
            val rawItems = args[1]
            val rawExtraItems = args[2]
            val rawFirstNumber = args[3]
            val rawSecondNumber = args[4]
            val branch = branchCounter
            val low = branch and 0x1b
            // low plus (branch or 0x1b) equals branchCounter + 27, so a branchCounter of 1 sets
            // stepCounter to 28.
            stepCounter = (low + ((branch xor 0x1b) or low)) % 128
            // The casts run before the re-entry, so a wrong argument type fails here instead of in
            // the inner call.
            val items = rawItems as List<*>?
            val extraItems = rawExtraItems as List<*>?
            val firstNumber = (rawFirstNumber as Number).toInt()
            val secondNumber = (rawSecondNumber as Number).toInt()
            val nextArgs = arrayOf<Any?>(sender, items, extraItems, firstNumber, secondNumber)
            val firstStamp = CounterStamps.nextStamp()
            val secondStamp = CounterStamps.nextStamp()
            val thirdStamp = CounterStamps.nextStamp()
            // The inner call's null or Unit is discarded; this path always returns Unit.
            dispatch(secondStamp, CounterStamps.nextStamp(), 656606505, nextArgs, thirdStamp, -656606505, firstStamp)
            val result = Unit
            val step = stepCounter
            val masked = step and 0x69
            val merged = step or 0x69
            // This equals (stepCounter + 105) % 128; for example, a stepCounter of 28 gives 133 %
            // 128 = 5.
            branchCounter = ((masked and merged) + (merged or masked)) % 128
            return result
        }

        // Refreshes the cached process id once every 7788854 calls.
        @JvmStatic
        fun processStamp(): Int {
            // The first call reads Process.myPid because stampCalls starts at 0; later calls
            // return the cached pid until the phase wraps back to 0.
            val calls = stampCalls
            val phase = calls % 7788854
            stampCalls = calls + 1
            if (phase != 0) {
                return cachedStamp
            }
            cachedStamp = Process.myPid()
            return cachedStamp
        }
    }
}
