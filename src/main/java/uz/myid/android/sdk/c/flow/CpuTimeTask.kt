/*
 * Wraps a CaptureSession in a no-argument function whose invoke passes itself to the static
 * dispatch, along with seeds taken from CallbackTwoSeed. dispatch folds the seeds into bitwise
 * terms and a DrawHelpers polynomial. Any result other than 1 asks CaptureSession.dispatch for
 * text for the owning session and shows it through DeviceActions. A result of exactly 1 makes
 * dispatch call itself again with new constants. callbackOne stands apart: it keeps a CPU-time
 * sample in companion fields and refreshes it only every 8437553 calls.
 */
package uz.myid.android.sdk.c.flow

import app.common.DeviceActions
import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.myid.android.sdk.base.support.SeedProvider
import uz.myid.android.sdk.core.util.CallbackTwoSeed

/**
 * Extends Lambda with arity 0, so an instance can be handed anywhere a Kotlin no-argument function
 * is expected.
 */
class CpuTimeTask(@JvmField val owner: CaptureSession) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // The receiver travels as args[0], which dispatch casts back to CpuTimeTask to reach
        // owner.
        val args = arrayOf<Any?>(this)
        val firstSeed = CallbackTwoSeed.nextSeed()
        val secondSeed = CallbackTwoSeed.nextSeed()
        // The first and fifth arguments are fixed, the other four are successive nextSeed values,
        // and firstSeed and secondSeed land swapped in the last two slots.
        return dispatch(644719651, CallbackTwoSeed.nextSeed(), CallbackTwoSeed.nextSeed(), args, -644719650, secondSeed, firstSeed)
    }

    companion object {

        @JvmField
        var callCount = 0

        @JvmField
        var cachedCpuTime = 0

        // Either passes the session's message to DeviceActions or re-enters itself with new seeds.
        @JvmStatic
        fun dispatch(seed0: Int, seed1: Int, seed2: Int, args: Array<Any?>, seed3: Int, seed4: Int, seed5: Int): Unit? {
            // bits1 to bits3 mix seed0, seed3 and seed5 bitwise and enter the coefficients as
            // extra weighted terms, so changing any seed can change the branch.
            val notEither = (seed3 or seed5).inv()
            val bits1 = (seed0 or seed3).inv() or notEither
            val notSeed0 = seed0.inv()
            val notSeed3 = seed3.inv()
            val notSeed5 = seed5.inv()
            val bits2 = (notSeed0 or seed5).inv() or (notSeed0 or notSeed3).inv() or (notSeed3 or seed5).inv() or
                    (notSeed5 or seed0 or seed3).inv()
            val bits3 = (notSeed5 or notSeed3).inv() or seed0 or notEither
            // square is fed by seed2 and a linear mix of seed0, seed1, seed3 and seed4, and is
            // used both as the polynomial input and inside its last coefficient.
            val square = DrawHelpers.squareOfLinear(seed2, 1167700406, 1962400304 * seed1 + (seed0 + seed3 + seed4))
            if (DrawHelpers.polynomialValue(
                    square,
                    1407582208,
                    seed2 * -873382486 + (seed1 * -1621399344 + (seed4 * -1629561329
                            + (bits3 * 910 + (bits2 * 910 + (bits1 * -910 + (seed3 * -1629562239 + (seed0 * -1629562239 - 1134582380))))))),
                    -1895432192,
                    867827712 * square + (-325058560 * seed2 + (-1660944384 * seed1 + (1274019840 * seed4 + (-2001489518 * bits3
                            + (bits2 * -2001489518 + (2001489518 * bits1 + (-1019457937 * seed3 + (seed0 * -1019457937 - 559939584))))))))
                ) != 1
            ) {
                // args[0] must be a CpuTimeTask, or the cast throws ClassCastException.
                val session = (args[0] as CpuTimeTask).owner
                val sessionCounter = CaptureSession.callCounter
                val sessionArgs = arrayOf<Any?>(session)
                val firstSeed = SeedProvider.callbackThree()
                val secondSeed = SeedProvider.callbackThree()
                val thirdSeed = SeedProvider.callbackThree()
                // The session is the only argument to CaptureSession.dispatch; its result is cast
                // to String?, so a non-string result would throw before anything is shown.
                DeviceActions.showMessage(
                    session,
                    CaptureSession.dispatch(
                        -369644458, SeedProvider.callbackThree(), 369644525, sessionArgs,
                        firstSeed, thirdSeed, secondSeed
                    ) as String?
                )
                return null
            }

            // The same task is wrapped in a fresh array, the nested call's return value is
            // discarded, and this path always returns Unit.
            val nestedArgs = arrayOf<Any?>(args[0] as CpuTimeTask)
            val firstSeed = CallbackTwoSeed.nextSeed()
            val secondSeed = CallbackTwoSeed.nextSeed()
            dispatch(528602731, CallbackTwoSeed.nextSeed(), CallbackTwoSeed.nextSeed(), nestedArgs, -528602731, secondSeed, firstSeed)
            return Unit
        }

        // Refreshes the cached CPU time once every 8437553 calls.
        @JvmStatic
        fun callbackOne(): Int {
            // Example: count 0 gives remainder 0, so the time is sampled; counts 1 to 8437552
            // return the cached value; count 8437553 samples again.
            val count = callCount
            val remainder = count % 8437553
            callCount = count + 1
            if (remainder != 0) {
                return cachedCpuTime
            }
            // getElapsedCpuTime returns a Long of milliseconds, and toInt keeps only its low 32
            // bits.
            cachedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }
}
