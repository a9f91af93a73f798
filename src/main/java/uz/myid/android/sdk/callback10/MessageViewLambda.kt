/*
 * Looks up the TextView with id tvMessage on the wrapped callbackOne and returns it as Any?.
 * findMessageView picks a path with a polynomial check over its seven integers. One path does the
 * lookup directly. The other recurses with fresh ConfigSource samples and the same lambda. Both
 * paths rewrite the companion counters tick and phase, each from the other, mod 128. Some parities
 * end in NullPointerException instead of a return.
 */
package uz.myid.android.sdk.callback10

import android.widget.TextView
import guard.Predicates
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.R.ViewIds
import uz.myid.android.sdk.core.config.ConfigSource

internal class MessageViewLambda(private val outer: callbackOne) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val first = ConfigSource.sample()
        val second = ConfigSource.sample()
        val third = ConfigSource.sample()
        // Here the constants sit in key and salt, and they cancel, so salt + key adds 0 to the
        // linear term.
        return findMessageView(first, 1364451802, ConfigSource.sample(), args, second, third, -1364451802)
    }

    companion object {
        @JvmField
        var tick = 0

        @JvmField
        var phase = 1

        // The branch is picked by an opaque predicate over the arguments
        @JvmStatic
        fun findMessageView(
            seed: Int,
            key: Int,
            mask: Int,
            args: Array<Any?>,
            bias: Int,
            spread: Int,
            salt: Int
        ): Any? {
            val notSalt = salt.inv()
            val seedOrSalt = seed.inv() or notSalt
            // These terms are built only from seed, key and salt, and they feed only the
            // polynomial coefficients.
            val mixTerm = (key.inv() or notSalt or seed).inv() or (seedOrSalt or key).inv() or (salt or key or seed).inv()
            val andTerm = seedOrSalt.inv()
            val orTerm = (seed or salt).inv() or (key or andTerm)
            val selTerm = (notSalt or key).inv() or andTerm
            val mixed = Predicates.square_of_linear(mask, -1037598838, 933655473 * spread + (salt + key + bias))
            if (Predicates.polynomial_value(
                    mixed, 556466176,
                    mask * -747900794 + (spread * 1532828727 + (bias * -727609241 +
                        (selTerm * 956 + (orTerm * -956 + (mixTerm * 956 + (key * -727608285 + (salt * -727610197 - 1081761860))))))),
                    -1911357440,
                    -1633878016 * mixed + (-393216000 * mask + (-1691877376 * spread + (1604845568 * bias + (-1134012188 * selTerm +
                        (1134012188 * orTerm + (mixTerm * -1134012188 + (470833381 * key + (-1556109539 * salt - 925892608))))))))
                ) != 1
            ) {
                val lambda = args[0] as MessageViewLambda?
                val state = phase
                // The sum inside is phase + 0x5e, and -2 - x.inv() subtracts one, so step is phase
                // + 93. Phase 1 gives 94, which is even, so this branch is taken.
                val step = -2 - ((state xor 0x5e) + ((state and 0x5e) shl 1)).inv()
                tick = step % 128
                val parity = step % 2
                val nextArgs = arrayOfNulls<Any>(1)
                if (parity == 0) {
                    nextArgs[0] = lambda
                    val first = ConfigSource.sample()
                    val second = ConfigSource.sample()
                    val third = ConfigSource.sample()
                    // Here key + salt is 1. The inner result is cast to TextView? before it is
                    // returned.
                    val view = findMessageView(first, -681196820, ConfigSource.sample(), nextArgs, second, third, 681196821) as TextView?
                    val count = tick
                    val low = count xor 0x3d
                    val high = (count and 0x3d) shl 1
                    // low + high is tick + 0x3d. After tick 94 that is 155, so phase becomes 27,
                    // which is odd, and the view is returned.
                    val next = (low and high) + (high or low)
                    phase = next % 128
                    if (next % 2 == 0) {
                        val fault = 61 / 0
                    }
                    return view
                }
                nextArgs[0] = lambda
                val first = ConfigSource.sample()
                val second = ConfigSource.sample()
                val third = ConfigSource.sample()
                findMessageView(first, -681196820, ConfigSource.sample(), nextArgs, second, third, 681196821)
                throw NullPointerException()
            }
            val lambda = args[0] as MessageViewLambda?
            val step = -2 - (phase + 110).inv()
            tick = step % 128
            val parity = step % 2
            // The lookup runs before the parity check, and !! throws if args[0] is null.
            val view = lambda!!.outer.findViewById<TextView>(ViewIds.tvMessage)
            if (parity != 0) {
                throw NullPointerException()
            }
            val count = tick
            // (count and 0x21) + (count or 0x21) is count + 0x21. After 110 this gives 143, and
            // phase becomes 15, which is odd.
            val next = (count and 0x21) + (count or 0x21)
            phase = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return view
        }
    }
}
