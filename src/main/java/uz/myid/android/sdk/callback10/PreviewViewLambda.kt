/*
 * Finds the CameraX PreviewView with id previewView on the wrapped callbackOne, on first use.
 * findPreviewView either returns that lookup or, when its polynomial check is not 1, calls itself
 * again with new ValueSource samples and different constants. Each call passes the same lambda in
 * slot 0. Unlike the other lambdas here, it keeps no companion counters.
 */
package uz.myid.android.sdk.callback10

import androidx.camera.view.PreviewView
import guard.Predicates
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.R.ViewIds
import uz.myid.android.sdk.core.common.values.ValueSource

internal class PreviewViewLambda(private val outer: callbackOne) : Lambda<PreviewView?>(0), Function0<PreviewView?> {
    override fun invoke(): PreviewView? {
        val args = arrayOf<Any?>(this)
        val first = ValueSource.sample()
        val second = ValueSource.sample()
        val third = ValueSource.sample()
        // bias and salt cancel, so bias + salt adds 0 to the linear term.
        return findPreviewView(ValueSource.sample(), second, first, args, 2075284376, third, -2075284376)
    }

    companion object {
        // The branch is picked by an opaque predicate over the arguments
        @JvmStatic
        fun findPreviewView(
            seed: Int,
            key: Int,
            mask: Int,
            args: Array<Any?>,
            bias: Int,
            spread: Int,
            salt: Int
        ): PreviewView? {
            // These terms come only from mask, bias and salt, and they feed only the coefficients.
            val notBias = bias.inv()
            val orTerm = mask or notBias
            val notSalt = salt.inv()
            val andTerm = (mask.inv() or notBias).inv()
            val mixed = Predicates.square_of_linear(seed, 454551927, 1977613057 * spread + (bias + salt + key))
            if (Predicates.polynomial_value(
                    mixed, 1447034880,
                    seed * 1820920743 + (spread * -1039407535 + (key * -1131119791 +
                        (andTerm * 713 + (notSalt * 713 + (orTerm * -713 + (salt * -1131119078 + (bias * -1131120504 + 246467939))))))),
                    1170210816,
                    -499122176 * mixed + (-830472192 * seed + (-981467136 * spread + (1166016512 * key + (-212024839 * andTerm +
                        (notSalt * -212024839 + (212024839 * orTerm + (953991674 * salt + (1378041352 * bias + 473956352))))))))
                ) != 1
            ) {
                val nextArgs = arrayOf<Any?>(args[0] as PreviewViewLambda?)
                val first = ValueSource.sample()
                val second = ValueSource.sample()
                val third = ValueSource.sample()
                // On recursion bias + salt is 1.
                return findPreviewView(ValueSource.sample(), second, first, nextArgs, -1163272602, third, 1163272603)
            }
            // !! throws NullPointerException when args[0] is null.
            return (args[0] as PreviewViewLambda?)!!.outer.findViewById<PreviewView>(ViewIds.previewView)
        }
    }
}
