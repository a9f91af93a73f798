/*
 * Supplies a ViewModelProvider.Factory from a CaptureSession through a zero-argument function
 * object. invoke calls createFactory with itself in a one-element array, fixed integers and
 * FillerSource.next values. Depending on MixedArithmetic.select, createFactory takes one of two
 * paths. One sets factoryCache, calls itself with another fixed pair, then sets factoryCache
 * again. The other updates sequenceState, fetches captureSession.viewModelFactory() and then sets
 * factoryCache. The companion counters are static, so each call's writes shape the arithmetic of
 * the next.
 */
package uz.myid.android.sdk.c.flow

import androidx.lifecycle.ViewModelProvider
import counters.CounterMath
import kotlin.jvm.internal.Lambda
import mixing.MixedArithmetic
import uz.myid.android.sdk.core.bridge.callbacks.filler.FillerSource

class FactoryProvider(
    @JvmField val captureSession: CaptureSession
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Static and shared by all instances; only readCpuTime uses callCounter and cpuTimeCache.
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
        fun createFactory(
            int0: Int,
            int1: Int,
            int2: Int,
            objects: Array<Any?>,
            int3: Int,
            int4: Int,
            int5: Int,
        ): ViewModelProvider.Factory {
            val notInt3 = int3.inv()
            val sharedBits = (int0.inv() or notInt3).inv()
            val unionBits = int5 or sharedBits or (int3 or int0).inv()
            val mixedBits = (int0 or int5).inv() or ((notInt3 or int0).inv() or (notInt3 or int5).inv())
            val seed = MixedArithmetic.mix(int2, 1237199896, 1351532378 * int4 + (int5 + int3 + int1))
            // The branch taken depends only on the arguments passed in.
            if (MixedArithmetic.select(
                    seed, -77201408,
                    int2 * 1712827608 + (int4 * 1283666474 + (int1 * 406039561 +
                        (sharedBits * 677 + (mixedBits * 677 + (unionBits * -677 + (int3 * 406038884 + (int5 * 406040238 - 634933780))))))),
                    1831469056,
                    -2051670016 * seed + (-914358272 * int2 + (-1818230784 * int4 + (1796210688 * int1 + (-2007367491 * sharedBits +
                        (mixedBits * -2007367491 + (2007367491 * unionBits + (-491389116 * int3 + (-211156802 * int5 + 1314914304))))))))
                ) != 1
            ) {
                val provider = objects[0] as FactoryProvider
                val state = sequenceState
                // factoryCache is set here from sequenceState and overwritten by combine after the
                // nested call returns, so only the later value survives this path.
                factoryCache = androidx.activity.b_2.B((state or 0xe) shl 1, state xor 0xe, -1, 128)
                val args = arrayOf<Any?>(provider)
                val fw = FillerSource.next()
                val fx = FillerSource.next()
                val fy = FillerSource.next()
                // The nested call uses int3 -1809593291 and int5 1809593292; the fourth filler
                // value goes to int2 and fy to int4.
                val factory = createFactory(fw, fx, FillerSource.next(), args, -1809593291, fy, 1809593292)
                val nextState = sequenceState
                factoryCache = MixedArithmetic.combine(nextState and 0x6f, (nextState or 0x6f).inv(), 1, 128)
                return factory
            }
            val provider = objects[0] as FactoryProvider
            val counter = factoryCache
            val differing = counter xor 0x17
            val carry = -(-((counter and 0x17) shl 1))
            // (c xor 0x17) + 2*(c and 0x17) equals c + 0x17, so sequenceState becomes
            // (factoryCache + 23) % 128; from the initial factoryCache 0 that is 23.
            sequenceState = ((differing xor carry) + ((carry and differing) shl 1)) % 128
            // The factory is fetched between the two counter updates. If viewModelFactory throws,
            // sequenceState has already changed but factoryCache has not.
            val factory = provider.captureSession.viewModelFactory()
            val state = sequenceState
            factoryCache = CounterMath.fold(state xor 0x60, (state and 0x60) shl 1, 1, 128)
            return factory
        }

        // Refreshes the cached CPU time once every 7785630 calls.
        @JvmStatic
        fun readCpuTime(): Int {
            val current = callCounter
            // The pre-increment count is tested, so the first call refreshes as well. Elapsed CPU
            // milliseconds are truncated to Int.
            val cycle = current % 7785630
            callCounter = current + 1
            if (cycle != 0) return cpuTimeCache
            cpuTimeCache = android.os.Process.getElapsedCpuTime().toInt()
            return cpuTimeCache
        }
    }

    /**
     * Starts the chain with int3 -947398376 and int5 947398376.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val args = arrayOf<Any?>(this)
        val fw = FillerSource.next()
        val fx = FillerSource.next()
        val fy = FillerSource.next()
        return createFactory(fw, fx, FillerSource.next(), args, -947398376, fy, 947398376)
    }
}
