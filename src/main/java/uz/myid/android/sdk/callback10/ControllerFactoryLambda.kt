/*
 * Builds a GuideHandler lazily from the wrapped callbackOne. invoke packs the receiver into a
 * one-slot array and hands it to createController. createController runs a polynomial check over
 * its seven integers and either builds the handler or calls itself again with new DisposeAction
 * samples. Each call passes the same receiver on. The companion holds mutable counters shared by
 * every call: createController writes lastValue on the recursive path, and loadCursor on the
 * building path, each from the other. maxMemory2 is a cached heap-limit reader that OptionsLambda
 * also uses for its integer arguments.
 */
package uz.myid.android.sdk.callback10

import guard.Predicates
import guide.GuideHandler
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.c.flow.DisposeAction

/**
 * Zero-arity function whose only state is the callbackOne handed to the GuideHandler constructor.
 */
class ControllerFactoryLambda(private val third: callbackOne) : Lambda<GuideHandler?>(0),
    Function0<GuideHandler?> {

    override fun invoke(): GuideHandler? {
        val args = arrayOf<Any?>(this)
        val first = DisposeAction.callbackThree()
        val second = DisposeAction.callbackThree()
        val last = DisposeAction.callbackThree()
        // The mask and bias constants are negatives of each other, so bias + mask adds 0 to the
        // linear term given to square_of_linear.
        return createController(DisposeAction.callbackThree(), second, 1227145618, args, -1227145618, last, first)
    }

    companion object {
        @JvmField
        var loadCursor = 1

        @JvmField
        var counter = 0

        @JvmField
        var maxMemory = 0

        @JvmField
        var lastValue = 0

        // Re-reads the VM heap limit only once every 8008323 calls
        @JvmStatic
        fun maxMemory2(): Int {
            // counter starts at 0, so the first call always reads the runtime value rather than
            // returning the initial 0.
            val count = counter
            val remainder = count % 8008323
            counter = count + 1
            if (remainder != 0) {
                return maxMemory
            }
            // Runtime.maxMemory returns a Long, and toInt keeps only its low 32 bits, so a limit
            // above Int.MAX_VALUE comes back truncated.
            maxMemory = Runtime.getRuntime().maxMemory().toInt()
            return maxMemory
        }

        // The branch is picked by an opaque predicate over the arguments
        @JvmStatic
        fun createController(
            seed: Int,
            key: Int,
            mask: Int,
            args: Array<Any?>,
            bias: Int,
            spread: Int,
            salt: Int
        ): GuideHandler? {
            // These bitwise terms mix bias, mask and salt, and they only feed coefficients of the
            // polynomial check.
            val notBias = bias.inv()
            val notMask = mask.inv()
            val neither = (bias or mask).inv()
            val orTerm = (notBias or notMask).inv() or salt or neither
            val notSalt = salt.inv()
            val andTerm = (notSalt or mask).inv() or (notSalt or bias).inv() or neither
            val xorTerm = (notBias or mask).inv() or (notMask or bias).inv()
            val mixed = Predicates.square_of_linear(seed, -1861505373, 1040777104 * spread + (bias + mask + key))
            if (Predicates.polynomial_value(
                    mixed, -720175104,
                    seed * 1880022383 + (spread * -2114876976 + (key * 1703034565 +
                        (xorTerm * 754 + (andTerm * -1508 + (orTerm * 1508 + (mask * 1703033811 + (bias * 1703033811 + 1712528133))))))),
                    -739180544,
                    -2114519040 * mixed + (-1123418112 * seed + (1608515584 * spread + (-1318191104 * key + (-281262518 * xorTerm +
                        (562525036 * andTerm + (-562525036 * orTerm + (-1036928585 * mask + (bias * -1036928585 + 527892480))))))))
                ) != 1
            ) {
                val lambda = args[0] as ControllerFactoryLambda?
                val cursor = loadCursor
                // These steps compute loadCursor + 0x35. From the initial loadCursor of 1, merged
                // is 53, doubled is 106 and offset is -52. That gives step = (106 and -52) + (-52
                // or 106) = 72 + (-18) = 54, so lastValue becomes 54 and parity is 0.
                val merged = cursor or 0x35
                val doubled = merged shl 1
                val offset = -((cursor and 0x35).inv() and merged)
                val step = (doubled and offset) + (offset or doubled)
                lastValue = step % 128
                val parity = step % 2
                val nextArgs = arrayOfNulls<Any>(1)
                if (parity != 0) {
                    nextArgs[0] = lambda
                    val first = DisposeAction.callbackThree()
                    val second = DisposeAction.callbackThree()
                    val last = DisposeAction.callbackThree()
                    val handler = createController(
                        DisposeAction.callbackThree(), second, 1185428461, nextArgs, -1185428460,
                        last, first
                    )
                    val fault = 97 / 0
                    return handler
                }
                // The recursive calls use mask and bias constants that sum to 1, so their linear
                // term differs from invoke's by one.
                nextArgs[0] = lambda
                val first = DisposeAction.callbackThree()
                val second = DisposeAction.callbackThree()
                val last = DisposeAction.callbackThree()
                return createController(
                    DisposeAction.callbackThree(), second, 1185428461, nextArgs, -1185428460,
                    last, first
                )
            }
            val lambda = args[0] as ControllerFactoryLambda?
            val handler = GuideHandler(lambda!!.third)
            // -2 - (x).inv() equals x - 1, so step is lastValue + 35. After the 54 traced above,
            // it is 89: odd, stored as loadCursor, and the handler is returned.
            val step = -2 - (lastValue + 36).inv()
            loadCursor = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return handler
        }
    }
}
