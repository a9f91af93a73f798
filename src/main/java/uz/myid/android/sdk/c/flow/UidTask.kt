/*
 * Wraps a CaptureSession in a no-argument function whose invoke routes through the static
 * dispatch, with seeds from SessionSeeds.callbackOne. dispatch evaluates a DrawHelpers polynomial
 * over the seeds. Any result other than 1 passes the owner to CaptureSession.handleCallback, while
 * exactly 1 makes dispatch call itself again. Both paths rewrite the companion fields primaryState
 * and secondaryState from each other, reduced modulo 128. callbackOne keeps the process uid cached
 * and refreshes it every 7353440 calls.
 */
package uz.myid.android.sdk.c.flow

import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers

class UidTask(@JvmField val owner: CaptureSession) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val firstSeed = SessionSeeds.callbackOne()
        val secondSeed = SessionSeeds.callbackOne()
        // The second and fifth arguments are fixed, and the other four come from successive
        // SessionSeeds.callbackOne calls.
        return dispatch(SessionSeeds.callbackOne(), 1476626371, firstSeed, args, -1476626370, secondSeed, SessionSeeds.callbackOne())
    }

    companion object {

        @JvmField
        var primaryState = 1

        @JvmField
        var callCount = 0

        @JvmField
        var cachedUid = 0

        @JvmField
        var secondaryState = 0

        // Either hands the session to CaptureSession.handleCallback or re-enters itself with new seeds.
        @JvmStatic
        fun dispatch(seed0: Int, seed1: Int, seed2: Int, args: Array<Any?>, seed3: Int, seed4: Int, seed5: Int): Any? {
            // bits1 to bits3 mix seed1, seed2 and seed3 bitwise and enter the coefficients with
            // weight 276 in the first and -1762861932 in the last.
            val notSeed3 = seed3.inv()
            val notSeed1 = seed1.inv()
            val bothSet = (notSeed3 or notSeed1).inv()
            val bits1 = (notSeed3 or seed2).inv() or bothSet or (notSeed1 or seed2).inv()
            val notSeed2 = seed2.inv()
            val bits2 = (notSeed1 or notSeed2).inv() or bothSet
            val bits3 = (notSeed2 or notSeed3).inv() or seed1
            val square = DrawHelpers.squareOfLinear(seed5, -1151578525, -700610695 * seed0 + (seed3 + seed1 + seed4))
            if (DrawHelpers.polynomialValue(
                    square,
                    -395509760,
                    seed5 * 1568885315 + (seed0 * -499299047 + (seed4 * 323709601
                            + (bits3 * 276 + (bits2 * 276 + (bits1 * 276 + (seed1 * 323709049 + (seed3 * 323709325 - 650539883))))))),
                    -772603904,
                    374145024 * square + (367394816 * seed5 + (-665714688 * seed0 + (-597557248 * seed4 + (-1762861932 * bits3
                            + (bits2 * -1762861932 + (bits1 * -1762861932 + (-1366800679 * seed1 + (1165304685 * seed3 + 1030029312))))))))
                ) != 1
            ) {
                val task = args[0] as UidTask
                val state = primaryState
                // ((s or k) shl 1) - (s xor k) equals s + k. From the initial state 1 this gives
                // 70, so secondaryState becomes 70 and parity is 0.
                val next = ((state or 0x45) shl 1) - (state xor 0x45)
                secondaryState = next % 128
                val parity = next % 2
                // handleCallback runs before the parity test, so its effects happen even when the
                // exception follows.
                CaptureSession.handleCallback(task.owner)
                if (parity != 0) {
                    throw NullPointerException()
                }
                return null
            }

            val task = args[0] as UidTask
            val state = secondaryState
            // By the same identity, primaryState becomes (secondaryState + 0x6d) % 128.
            primaryState = (((state or 0x6d) shl 1) - (state xor 0x6d)) % 128
            val nestedArgs = arrayOf<Any?>(task)
            val firstSeed = SessionSeeds.callbackOne()
            val secondSeed = SessionSeeds.callbackOne()
            dispatch(SessionSeeds.callbackOne(), 1915458015, firstSeed, nestedArgs, -1915458015, secondSeed, SessionSeeds.callbackOne())
            val unit = Unit
            val current = secondaryState
            val low = current and 0x67
            // -(-y) is y and y.inv() is -y - 1, so this reduces to low + (current or 0x67), which
            // equals current + 0x67.
            val next = low - (-(-((current xor 0x67) or low))).inv() - 1
            primaryState = next % 128
            if (next % 2 == 0) {
                val trap = 22 / 0
            }
            return unit
        }

        // Refreshes the cached uid once every 7353440 calls.
        @JvmStatic
        fun callbackOne(): Int {
            // Example: count 0 reads myUid; the next 7353439 calls return the cached value before
            // the next refresh.
            val count = callCount
            val remainder = count % 7353440
            callCount = count + 1
            if (remainder != 0) {
                return cachedUid
            }
            cachedUid = android.os.Process.myUid()
            return cachedUid
        }
    }
}
