/*
 * Wraps a CaptureSession in a no-argument function whose call can end in
 * CaptureSession.releaseSession. invoke puts itself in a one-element array and enters dispatch
 * with CaptureStamps.callbackTwo stamps and a fixed constant pair. dispatch runs the keys through
 * Mixer.mix and Mixer.evaluate. A result of 1 releases the session and returns null; any other
 * result re-enters dispatch with another pair and returns Unit. The companion callbackThree also
 * supplies stamps to SessionCloser, so both classes advance the same stampCalls counter.
 */
package uz.myid.android.sdk.c.flow

import android.os.Process
import mixing.Mixer
import uz.myid.android.sdk.capture.stamps.CaptureStamps

class SessionReleaser(@JvmField val session: CaptureSession) : () -> Unit? {

    override fun invoke(): Unit? {
        val args = arrayOf<Any?>(this)
        val firstStamp = CaptureStamps.callbackTwo()
        // By evaluation order, key5 gets the first stamp, key1 the second, key3 the third and key4
        // the fourth.
        return dispatch(-1427163578, CaptureStamps.callbackTwo(), 1427163578, args,
                CaptureStamps.callbackTwo(), CaptureStamps.callbackTwo(), firstStamp)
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

        // Keyed dispatch: either re-enters with new keys or releases the session.
        @JvmStatic
        fun dispatch(key0: Int, key1: Int, key2: Int, args: Array<Any?>, key3: Int, key4: Int, key5: Int): Unit? {
            val notKey2 = key2.inv()
            val notKey5 = key5.inv()
            val mask1 = (notKey2 or notKey5).inv() or (notKey2 or key0).inv() or (notKey5 or key0).inv()
            val mask2 = (key5 or notKey2).inv()
            val mask3 = key0 or mask2 or (notKey5 or key2).inv()
            val mixed = Mixer.mix(key4, 1930545336, 1997535707 * key3 + (key0 + key2 + key1))
            if (Mixer.evaluate(mixed, -2139684864,
                    key4 * 931574424 + (key3 * 1502648999 + (key1 * -2054694363 +
                    (mask3 * 890 + (mask2 * -890 + (mask1 * -890 + (key2 * -2054693473 + (key0 * -2054695253 + 138751921))))))),
                    -174260224,
                    392888320 * mixed + (-2070937600 * key4 + (-1408630784 * key3 + (1262354432 * key1 + (-1679707278 * mask3 +
                    (1679707278 * mask2 + (mask1 * 1679707278 + (-417352845 * key2 + (-1352905585 * key0 + 1468203008))))))))) != 1) {
                val releaser = args[0] as SessionReleaser
                val branch = branchCounter
                val doubled = ((branch xor 0x37) or (branch and 0x37)) shl 1
                val negated = -((branch.inv() and 0x37) or (branch and 0x37.inv()))
                // doubled plus negated equals branch + 55, so a branchCounter of 1 sets
                // stepCounter to 56.
                stepCounter = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
                val nextArgs = arrayOf<Any?>(releaser)
                val firstStamp = CaptureStamps.callbackTwo()
                dispatch(-1087929735, CaptureStamps.callbackTwo(), 1087929736, nextArgs,
                        CaptureStamps.callbackTwo(), CaptureStamps.callbackTwo(), firstStamp)
                val result = Unit
                val nextBranch = branchCounter
                val merged = nextBranch or 0x2d
                // The and-not term equals nextBranch xor 0x2d, so this is (branchCounter + 45) %
                // 128; for example, a branchCounter of 1 gives 46.
                stepCounter = ((merged shl 1) - ((nextBranch and 0x2d).inv() and merged)) % 128
                return result
            }
            val releaser = args[0] as SessionReleaser
            val step = stepCounter
            branchCounter = androidx.activity.b_2.B((step or 0xe) shl 1, step xor 0xe, -1, 128)
            // The release runs between the two branchCounter updates; the second update replaces
            // whatever the first one stored.
            CaptureSession.releaseSession(releaser.session)
            val nextStep = stepCounter
            val merged = nextStep or 0x23
            val doubled = merged shl 1
            val negated = -((nextStep and 0x23).inv() and merged)
            // This works out to (stepCounter + 35) % 128; for example, a stepCounter of 0 gives
            // 35.
            branchCounter = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
            return null
        }

        // Refreshes the cached thread id once every 9103445 calls.
        @JvmStatic
        fun callbackThree(): Int {
            // Calls from SessionCloser and from this class all advance stampCalls, so the thread
            // id is read again after 9103445 calls in total from both, and the first call always
            // reads it.
            val calls = stampCalls
            val phase = calls % 9103445
            stampCalls = calls + 1
            if (phase != 0) {
                return cachedStamp
            }
            cachedStamp = Process.myTid()
            return cachedStamp
        }
    }
}
