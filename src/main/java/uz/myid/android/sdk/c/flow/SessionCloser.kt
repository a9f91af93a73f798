/*
 * Wraps a CaptureSession in a no-argument function whose call can end in
 * CaptureSession.closeSession. invoke and the re-entry path take their stamps from
 * SessionReleaser.callbackThree, so using this class advances the call counter that decides when
 * SessionReleaser refreshes its cached thread id. dispatch passes the keys to Mixer.mix and
 * Mixer.evaluate. A result of 1 closes the session and returns null; any other result re-enters
 * dispatch with another constant pair. The companion counters are shared by every instance.
 */
package uz.myid.android.sdk.c.flow

import mixing.Mixer

class SessionCloser(@JvmField val session: CaptureSession) : () -> Any? {

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val firstStamp = SessionReleaser.callbackThree()
        val secondStamp = SessionReleaser.callbackThree()
        // By evaluation order, key0 gets the third stamp, key3 the second, key4 the fourth and
        // key5 the first.
        return dispatch(SessionReleaser.callbackThree(), -131675750, 131675750, args, secondStamp,
                SessionReleaser.callbackThree(), firstStamp)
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

        // Refreshes the cached total-memory value once every 5767070 calls.
        @JvmStatic
        fun memoryStamp(): Int {
            val calls = stampCalls
            val phase = calls % 5767070
            stampCalls = calls + 1
            if (phase != 0) {
                return cachedStamp
            }
            // totalMemory returns a Long, and toInt keeps only its low 32 bits, so a value above
            // Int.MAX_VALUE comes back as a wrapped number.
            cachedStamp = Runtime.getRuntime().totalMemory().toInt()
            return cachedStamp
        }

        // Keyed dispatch: either re-enters with new keys or closes the session.
        @JvmStatic
        fun dispatch(key0: Int, key1: Int, key2: Int, args: Array<Any?>, key3: Int, key4: Int, key5: Int): Any? {
            val notKey1 = key1.inv()
            val notKey2 = key2.inv()
            val notKey5 = key5.inv()
            val mask1 = (notKey1 or key5).inv() or (notKey2 or notKey5 or key1).inv()
            val mask2 = (key5 or (notKey2 or key1)).inv() or (notKey1 or notKey5).inv()
            val mask3 = (notKey1 or notKey2).inv()
            val mixed = Mixer.mix(key4, 1579510587, 762713021 * key0 + (key2 + key1 + key3))
            if (Mixer.evaluate(mixed, -1162149888,
                    key4 * 986770329 + (key0 * -893132913 + (key3 * -1364308165 +
                    (mask3 * 659 + (mask2 * 659 + (mask1 * 659 + (key1 * -1364308824 + (key2 * -1364308824 - 1074288667))))))),
                    -1529413632,
                    -1971257344 * mixed + (-523632640 * key4 + (-750387200 * key0 + (834535424 * key3 + (-1613556599 * mask3 +
                    (mask2 * -1613556599 + (mask1 * -1613556599 + (-1846875272 * key1 + (key2 * -1846875272 - 1480523776))))))))) != 1) {
                val closer = args[0] as SessionCloser
                // For example, a stepCounter of 0 makes branchCounter 25.
                branchCounter = (stepCounter + 25) % 128
                val nextArgs = arrayOf<Any?>(closer)
                val firstStamp = SessionReleaser.callbackThree()
                val secondStamp = SessionReleaser.callbackThree()
                dispatch(SessionReleaser.callbackThree(), -635609826, 635609827, nextArgs, secondStamp,
                        SessionReleaser.callbackThree(), firstStamp)
                val result = Unit
                val branch = branchCounter
                // Twice (branch or 0x57) minus (branch xor 0x57) equals branch + 87; for example,
                // a branchCounter of 25 gives 112 and sets stepCounter to 112.
                val next = ((branch or 0x57) shl 1) - (branch xor 0x57)
                stepCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }
            val closer = args[0] as SessionCloser
            stepCounter = (branchCounter + 85) % 128
            CaptureSession.closeSession(closer.session)
            val branch = branchCounter
            // The xor plus the doubled and adds branch and 0x6f, giving (branchCounter + 111) %
            // 128; for example, a branchCounter of 1 gives 112.
            stepCounter = ((branch xor 0x6f) + ((branch and 0x6f) shl 1)) % 128
            return null
        }
    }
}
