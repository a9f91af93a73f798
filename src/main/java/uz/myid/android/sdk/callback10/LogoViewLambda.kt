/*
 * Looks up the ImageView with id imgOrgLogo on the wrapped callbackOne, on first use. findLogoView
 * runs a polynomial check on its integers. On one path it calls findViewById directly. On the
 * other it recurses with fresh NoiseSource samples, passing the same lambda. Each path rewrites
 * the companion counters tick and phase from each other, mod 128.
 */
package uz.myid.android.sdk.callback10

import android.widget.ImageView
import guard.Predicates
import kotlin.jvm.internal.Lambda
import noise.NoiseSource
import uz.genesis.asop.R.ViewIds

internal class LogoViewLambda(private val outer: callbackOne) : Lambda<ImageView?>(0), Function0<ImageView?> {
    override fun invoke(): ImageView? {
        val args = arrayOf<Any?>(this)
        val first = NoiseSource.sample()
        val second = NoiseSource.sample()
        // Here mask + bias is 1029701520 - 1029701519 = 1.
        return findLogoView(NoiseSource.sample(), NoiseSource.sample(), 1029701520, args, -1029701519, second, first)
    }

    companion object {
        @JvmField
        var tick = 0

        @JvmField
        var phase = 1

        // The branch is picked by an opaque predicate over the arguments
        @JvmStatic
        fun findLogoView(
            seed: Int,
            key: Int,
            mask: Int,
            args: Array<Any?>,
            bias: Int,
            spread: Int,
            salt: Int
        ): ImageView? {
            val orTerm = (bias or salt).inv() or mask
            val notBias = bias.inv()
            val andTerm = (mask.inv() or notBias or salt).inv()
            val mixTerm = (salt or mask).inv() or (notBias or salt.inv()).inv()
            val mixed = Predicates.square_of_linear(key, 2077170981, 1616745821 * seed + (bias + mask + spread))
            if (Predicates.polynomial_value(
                    mixed, -138936320,
                    key * 609114465 + (seed * 397062201 + (spread * -1558553459 +
                        (mixTerm * 457 + (andTerm * 457 + (orTerm * -457 + (mask * -1558553002 + (bias * -1558553916 + 318941677))))))),
                    1630011392,
                    345505792 * mixed + (904921088 * key + (-395313152 * seed + (321912832 * spread + (484569389 * mixTerm +
                        (andTerm * 484569389 + (-484569389 * orTerm + (806482222 * mask + (-162656556 * bias + 1587019776))))))))
                ) != 1
            ) {
                val lambda = args[0] as LogoViewLambda?
                tick = (phase + 63) % 128
                val view = lambda!!.outer.findViewById<ImageView>(ViewIds.imgOrgLogo)
                val state = phase
                // (s or 0x4d) shl 1 minus (s xor 0x4d) equals s + 0x4d, so phase 1 gives tick 78.
                tick = (((state or 0x4d) shl 1) - (state xor 0x4d)) % 128
                return view
            }
            val lambda = args[0] as LogoViewLambda?
            val count = tick
            val shared = count and 0x4d
            // The sum of (count and 0x4d) and ((count xor 0x4d) or shared) equals count + 0x4d. A
            // tick of 0 therefore sets phase to 77.
            phase = (shared + ((count xor 0x4d) or shared)) % 128
            val nextArgs = arrayOf<Any?>(lambda)
            val first = NoiseSource.sample()
            val second = NoiseSource.sample()
            // Here mask + bias is 0. The inner call does the actual lookup or recurses again.
            val view = findLogoView(NoiseSource.sample(), NoiseSource.sample(), 203652147, nextArgs, -203652147, second, first)
            val state = phase
            tick = Predicates.foldModulo((state or 0x7e) shl 1, state xor 0x7e, 1, 128)
            return view
        }
    }
}
