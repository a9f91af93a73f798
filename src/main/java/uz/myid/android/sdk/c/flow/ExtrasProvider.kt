/*
 * Supplies CreationExtras from a CaptureSession through a zero-argument function object, updating
 * small modulo-128 counters in the companion around each fetch. invoke passes itself in a
 * one-element array, with fixed integers and StringTransforms.nextValue filler, to createExtras.
 * There, MixedArithmetic.select picks between two paths. One fetches
 * captureSession.creationExtras() directly and can throw ArithmeticException depending on
 * sequenceState. The other updates sequenceState and calls createExtras again. The companion
 * fields are static and shared, so the state one call leaves behind changes what the next call
 * computes.
 */
package uz.myid.android.sdk.c.flow

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import mixing.MixedArithmetic
import app.text2.StringTransforms

class ExtrasProvider(
    @JvmField val captureSession: CaptureSession
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Shared by every ExtrasProvider. Each createExtras path reads one of factoryCache and
     * sequenceState and writes the other; only readCpuTime uses callCounter and cpuTimeCache.
     */
    companion object {
        @JvmField
        var sequenceState = 1
        @JvmField
        var callCounter = 0
        @JvmField
        var cpuTimeCache = 0
        @JvmField
        var factoryCache = 0

        @JvmStatic
        fun createExtras(
            int0: Int,
            int1: Int,
            int2: Int,
            objects: Array<Any?>,
            int3: Int,
            int4: Int,
            int5: Int,
        ): CreationExtras {
            val notInt3 = int3.inv()
            val notInt5 = int5.inv()
            val sharedBits = (notInt3 or int4).inv() or (notInt3 or notInt5).inv()
            val notInt4 = int4.inv()
            val unionBits = (int5 or (notInt4 or int3)).inv() or sharedBits
            val norBits = (notInt5 or notInt4).inv()
            val seed = MixedArithmetic.mix(int1, -141981132, -1228711472 * int0 + (int4 + int3 + int2))
            // The branch taken depends only on the arguments passed in.
            if (MixedArithmetic.select(
                    seed, 33882112,
                    int1 * -2035004020 + (int0 * 1623110960 + (int2 * -646461009 +
                        (norBits * 488 + (sharedBits * -976 + (unionBits * 488 + (int3 * -646460521 + (int4 * -646461497 - 273503129))))))),
                    -1051394048,
                    -2138374144 * seed + (-1573388288 * int1 + (-287309824 * int0 + (-1908015104 * int2 + (-1268883816 * norBits +
                        (-1757199664 * sharedBits + (unionBits * -1268883816 + (1118068377 * int3 + (-639131287 * int4 - 2072313856))))))))
                ) != 1
            ) {
                val provider = objects[0] as ExtrasProvider
                val state = sequenceState
                // 2*(s or 0x5f) - (s xor 0x5f) is s + 0x5f, so factoryCache becomes (sequenceState
                // + 95) % 128; with the initial state 1 that is 96.
                val union = state or 0x5f
                val doubled = union shl 1
                val negatedDiff = -((state and 0x5f).inv() and union)
                factoryCache = (((doubled or negatedDiff) shl 1) - (negatedDiff xor doubled)) % 128
                val extras = provider.captureSession.creationExtras()
                // This overwrites the factoryCache set above. With sequenceState 1, next is 112,
                // which is even, so no ArithmeticException is thrown and the extras are returned.
                val next = sequenceState + 111
                factoryCache = next % 128
                if (next % 2 != 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 86 / 0
                }
                return extras
            }
            val provider = objects[0] as ExtrasProvider
            val counter = factoryCache
            val shared = counter and 0x4d
            // The first argument is factoryCache xor 0x4d and the second a complemented carry;
            // combine's result becomes sequenceState before the nested call.
            sequenceState = MixedArithmetic.combine((counter or 0x4d) and shared.inv(), (shared shl 1).inv(), 1, 128)
            val args = arrayOf<Any?>(provider)
            val ex = StringTransforms.nextValue()
            val ey = StringTransforms.nextValue()
            // The nested call uses int3/int4 of -1926857224 and 1926857224 and returns whatever
            // that call produces.
            val extras = createExtras(StringTransforms.nextValue(), StringTransforms.nextValue(), ey, args, -1926857224, 1926857224, ex)
            val nextCounter = factoryCache
            // In carry form, doubled + negatedDiff is factoryCache + 0x61. For example,
            // factoryCache 112 gives 209 % 128 = 81 as the new sequenceState.
            val doubled = (nextCounter or 0x61) shl 1
            val negatedDiff = -((nextCounter.inv() and 0x61) or (nextCounter and 0x61.inv()))
            sequenceState = ((doubled xor negatedDiff) + ((negatedDiff and doubled) shl 1)) % 128
            return extras
        }

        // Refreshes the cached CPU time once every 6752570 calls.
        @JvmStatic
        fun readCpuTime(): Int {
            val current = callCounter
            // The count before incrementing is tested, so the first call (count 0) refreshes too.
            // getElapsedCpuTime returns milliseconds as a Long, truncated here to Int.
            val cycle = current % 6752570
            callCounter = current + 1
            if (cycle != 0) return cpuTimeCache
            cpuTimeCache = android.os.Process.getElapsedCpuTime().toInt()
            return cpuTimeCache
        }
    }

    /**
     * Starts the chain with int3/int4 of -1122315571 and 1122315572.
     */
    override fun invoke(): CreationExtras {
        val args = arrayOf<Any?>(this)
        val ex = StringTransforms.nextValue()
        val ey = StringTransforms.nextValue()
        return createExtras(StringTransforms.nextValue(), StringTransforms.nextValue(), ey, args, -1122315571, 1122315572, ex)
    }
}
