/*
 * A zero-argument function object that supplies the owner screen's view-model creation extras
 * through the keyed resolve method. Both branches of resolve rewrite the shared stepCounter and
 * phaseCounter fields, each taken % 128. The forwarding branch recurses with a new key pair and
 * returns that call's extras. elapsedTick keeps its own call count and cached value and does not
 * interact with resolve.
 */
package uz.myid.android.sdk.callback10

import androidx.lifecycle.viewmodel.CreationExtras
import guard.Predicates
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.core.values.ValueTicker

class ExtrasLookup(
    @JvmField val owner: ScreenActivity
) : Lambda<CreationExtras?>(0), Function0<CreationExtras?> {

    override fun invoke(): CreationExtras? {
        val args = arrayOf<Any?>(this)
        val tick = ValueTicker.current()
        // The fixed keys 1306360593 and -1306360592 go into beta and epsilon, and the ticker
        // readings fill alpha, gamma, delta and zeta.
        return resolve(ValueTicker.current(), 1306360593, ValueTicker.current(), args, tick, -1306360592,
            ValueTicker.current())
    }

    companion object {
        /**
         * This is the last SystemClock.elapsedRealtime value truncated to Int. Truncation wraps
         * once uptime passes Int.MAX_VALUE milliseconds.
         */
        @JvmField var lastRealtime = 0
        /**
         * Both counters are only written from resolve's arithmetic and never decide its branch.
         */
        @JvmField var stepCounter = 0
        @JvmField var phaseCounter = 1
        /**
         * This counts elapsedTick calls. The count is tested before it is incremented, so the
         * first call, at count 0, reads the clock.
         */
        @JvmField var tickCount = 0

        // Keyed entry point: the mixed keys either read the owner's extras or forward with new keys.
        @JvmStatic
        fun resolve(alpha: Int, beta: Int, gamma: Int, args: Array<Any?>, delta: Int, epsilon: Int, zeta: Int): CreationExtras? {
            val notEpsilon = epsilon.inv()
            val notBeta = beta.inv()
            val notDelta = delta.inv()
            val lowMask = (notEpsilon or notBeta or delta).inv() or (notEpsilon or notDelta or beta).inv()
            val highMask = (delta or notBeta).inv() or notEpsilon or (notDelta or beta).inv()
            val mixed = Predicates.blend(zeta, -1897213938, 1112421973 * gamma + (epsilon + beta + alpha))
            if (Predicates.choose(mixed, 563281920,
                    zeta * 856652822 + (gamma * -1378896031 + (alpha * 2010091741 +
                        (highMask * 980 + (notBeta * -980 + (lowMask * -980 + (beta * 2010090761 + (epsilon * 2010092721 + 1217064380))))))),
                    -1077346304,
                    -1657864192 * mixed + (892338176 * zeta + (-1446510592 * gamma + (-89653248 * alpha + (1305971684 * highMask +
                        (-1305971684 * notBeta + (lowMask * -1305971684 + (-1395624931 * beta + (1216318437 * epsilon - 781189120))))))))) != 1) {
                val lookup = args[0] as ExtrasLookup
                // With phaseCounter at its initial 1, this stores 76.
                stepCounter = (phaseCounter + 75) % 128
                val extras = lookup.owner.viewModelExtras()
                val current = phaseCounter
                // This expression equals phaseCounter + 23, since twice the OR minus the XOR is
                // the sum. For example, with 1: 46 - 22 = 24.
                stepCounter = (((current or 0x17) shl 1) - (current xor 0x17)) % 128
                return extras
            }
            val lookup = args[0] as ExtrasLookup
            val current = stepCounter
            val common = current and 0x17
            val rest = (current or 0x17) and common.inv()
            val carry = common shl 1
            // rest + carry is the sum without overlap, so phaseCounter becomes (stepCounter + 23)
            // % 128. For example, 0 gives 23.
            phaseCounter = (((rest or carry) shl 1) - (rest xor carry)) % 128
            val forwardArgs = arrayOf<Any?>(lookup)
            val tick = ValueTicker.current()
            val extras = resolve(ValueTicker.current(), -1666390541, ValueTicker.current(), forwardArgs, tick,
                1666390541, ValueTicker.current())
            val next = stepCounter
            val shared = next and 0x4d
            val doubled = ((next xor 0x4d) or shared) shl 1
            val negated = -((next or 0x4d) and shared.inv())
            // doubled is 2·(next or 0x4d) and negated is -(next xor 0x4d). (a and b) + (a or b)
            // adds them, giving (stepCounter + 77) % 128. For example, 0 gives 77.
            phaseCounter = ((doubled and negated) + (negated or doubled)) % 128
            return extras
        }

        // Refreshes the cached realtime once every 6187589 calls.
        @JvmStatic
        fun elapsedTick(): Int = if (tickCount++ % 6187589 == 0) { lastRealtime = android.os.SystemClock.elapsedRealtime().toInt(); lastRealtime } else lastRealtime
    }
}
