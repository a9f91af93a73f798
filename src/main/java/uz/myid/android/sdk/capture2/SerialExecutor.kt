/*
 * Wraps a delegate Executor and gates each command on the AtomicBoolean running. execute puts this
 * executor and the command into an args array and calls the static dispatch, with seeds from
 * SeedSource. The polynomial value of the seeds picks a branch. Branch 1 wraps the command in an
 * ActionRunnable and hands it to the delegate, but only while running is false. Branch 2 runs the
 * command on the calling thread, also only while running is false. Any other value sets running to
 * true or false by parity. The companion fields primaryState and secondaryState are shared by all
 * instances and stepped on every path modulo 128.
 */
package uz.myid.android.sdk.capture2

import app.util.ActionRunnable
import lazylist.DrawHelpers
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import uz.myid.android.sdk.core.util.SeedSource

class SerialExecutor(
    @JvmField val delegate: Executor
) : Executor {

    @JvmField
    val running = AtomicBoolean()

    override fun execute(command: Runnable) {
        val args = arrayOf<Any?>(this, command)
        val firstSeed = SeedSource.nextSeed()
        val secondSeed = SeedSource.nextSeed()
        // The third and fifth arguments are fixed; args holds the executor at index 0 and the
        // command at index 1, matching the casts in dispatch.
        dispatch(firstSeed, SeedSource.nextSeed(), 1994997398, args, SeedSource.nextSeed(), -1994997397, secondSeed)
    }

    companion object {

        @JvmField
        var primaryState = 0

        @JvmField
        var secondaryState = 1

        // Picks a branch from the polynomial value of the seeds:
        // 1 forwards the task to the delegate, 2 runs it in place, anything else sets the flag.
        @JvmStatic
        fun dispatch(
            seed0: Int,
            seed1: Int,
            seed2: Int,
            args: Array<Any?>,
            seed3: Int,
            seed4: Int,
            seed5: Int
        ) {
            // bits1 to bits3 mix seed0, seed2 and seed4 bitwise and enter the coefficients as
            // extra weighted terms.
            val notSeed4 = seed4.inv()
            val notSeed2 = seed2.inv()
            val bits1 = (seed0.inv() or notSeed2).inv() or notSeed4
            val bits2 = seed4 or notSeed2
            val bits3 = (seed0 or (notSeed4 or notSeed2)).inv() or (seed2 or seed4).inv()
            val square = DrawHelpers.squareOfLinear(seed3, -609071723, 2049387148 * seed1 + (seed2 + seed4 + seed5))
            val branch = DrawHelpers.polynomialValue(
                square,
                2020605952,
                seed3 * 126640917 + (seed1 * -616405876 + (seed5 * 335896449
                        + (bits3 * 933 + (bits2 * -1866 + (bits1 * 933 + (seed4 * 335898315 + (seed2 * 335895516 - 1139737737))))))),
                -544210944,
                -1334837248 * square + (-895483904 * seed3 + (-243269632 * seed1 + (-1205862400 * seed5 + (1605645861 * bits3
                        + (1083675574 * bits2 + (bits1 * 1605645861 + (2005429323 * seed4 + (1483459036 * seed2 - 1284505600))))))))
            )

            if (branch != 1) {
                if (branch != 2) {
                    val executor = args[0] as SerialExecutor
                    val state = primaryState
                    val low = state and 0x59
                    // (s and k) + (s or k) equals s + k, so next is state + 0x59. From the initial
                    // primaryState 0, next is 89, which is odd, so running is set to true.
                    val next = low + ((state xor 0x59) or low)
                    secondaryState = next % 128
                    if (next % 2 == 0) {
                        executor.running.set(false)
                        return
                    }
                    executor.running.set(true)
                    return
                }

                val executor = args[0] as SerialExecutor
                val runnable = args[1] as Runnable
                // secondaryState changes before the running check, so it advances even when the
                // command is skipped.
                secondaryState = (primaryState + 65) % 128
                if (executor.running.get()) {
                    val state = secondaryState
                    // ((s or k) shl 1) minus a hand-built xor reduces to s + k, so primaryState
                    // becomes (secondaryState + 0x55) % 128.
                    primaryState = (((state or 0x55) shl 1) - ((state.inv() and 0x55) or (state and 0x55.inv()))) % 128
                    return
                }
                // Runs synchronously on the caller's thread; if run throws, the primaryState
                // update below is skipped.
                runnable.run()
                primaryState = (secondaryState + 35) % 128
                return
            }

            val executor = args[0] as SerialExecutor
            val runnable = args[1] as Runnable
            val state = primaryState
            val low = state and 0x33
            val mixed = -(-((state xor 0x33) or low))
            // low is state and 0x33 and mixed is state or 0x33, and (a xor b) + ((a and b) shl 1)
            // is a + b, so next equals state + 0x33.
            val next = (low xor mixed) + ((mixed and low) shl 1)
            secondaryState = next % 128

            val closed: Boolean
            if (next % 2 == 0) {
                closed = executor.running.get()
                val trap = 36 / 0
            } else {
                closed = executor.running.get()
            }
            // While running is true, nothing reaches the delegate and only primaryState is
            // stepped.
            if (closed) {
                val current = secondaryState
                val shared = current and 0x2b
                val rest = (current or 0x2b) and shared.inv()
                val doubled = -(-(shared shl 1))
                // rest is current xor 0x2b and doubled is the shifted carry (current and 0x2b) shl
                // 1, so the result is (secondaryState + 0x2b) % 128.
                primaryState = (((rest or doubled) shl 1) - (rest xor doubled)) % 128
                return
            }

            // The delegate receives an ActionRunnable built from 25, this executor and the command
            // rather than the bare command, and running is left unchanged here.
            executor.delegate.execute(ActionRunnable(25, executor, runnable))
            val current = primaryState
            val lowBit = current and 1
            val combined = -(-((current xor 1) or lowBit))
            // lowBit lies within combined (current or 1), so the sum is lowBit + (current or 1),
            // which is current + 1 for both odd and even values.
            secondaryState = ((lowBit and combined) + (combined or lowBit)) % 128
        }
    }
}
