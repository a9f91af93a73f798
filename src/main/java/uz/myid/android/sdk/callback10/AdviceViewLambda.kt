/*
 * Supplies the capture activity's AdviceView on demand. invoke puts the lambda into a one-element
 * argument array, draws four values from ErrorLogger.nextValue and passes them, with the constants
 * 1908395318 and -1908395318, into buildAdviceView. That method folds the seeds into bit masks and
 * a squared linear term, then tests DrawHelpers.polynomialValue. A result of 1 looks up
 * R.id.contentAdvice on the owner; any other result makes a recursive call with fresh seeds.
 * args[0] must hold the lambda itself, since both branches cast it back.
 */
package uz.myid.android.sdk.callback10

import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.c.flow.ErrorLogger
import uz.myid.android.sdk.view.widget.AdviceView

/**
 * Holds the activity whose view tree is searched; the lambda itself travels to the static builder
 * through args[0].
 */
internal class AdviceViewLambda(@JvmField val owner: CaptureActivity) : () -> Any? {
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        // This seed is drawn before the three inline nextValue calls, so the four arguments are
        // consecutive ErrorLogger values in a shuffled order.
        val seed = ErrorLogger.nextValue()
        return buildAdviceView(
            ErrorLogger.nextValue(),
            1908395318,
            seed,
            args,
            ErrorLogger.nextValue(),
            ErrorLogger.nextValue(),
            -1908395318
        )
    }

    companion object {
        @JvmStatic
        fun buildAdviceView(v0: Int, v1: Int, v2: Int, args: Array<Any?>, v3: Int, v4: Int, v5: Int): AdviceView? {
            // The masks t6 to t12 are built only from v1, v2 and v5, and they are used only in the
            // coefficients passed to polynomialValue.
            val t6 = v1.inv()
            val t7 = v2.inv()
            val t8 = (t7 or v1).inv()
            val t9 = (t6 or v2).inv() or (t7 or v5).inv() or t8
            val t10 = v5.inv()
            val t11 = t8 or (t10 or v1).inv()
            val t12 = (v2 or (t6 or t10)).inv() or (t10 or t7 or v1).inv()
            // On the entry call v1 + v5 is 1908395318 - 1908395318 = 0, so the linear term reduces
            // to v0 - 1369571145 * v3 in wrapping Int arithmetic.
            val mixed = DrawHelpers.squareOfLinear(v4, -720088171, -1369571145 * v3 + (v5 + v1 + v0))
            // An opaque predicate over the seed arguments selects the branch.
            if (DrawHelpers.polynomialValue(
                    mixed,
                    423362560,
                    v4 * 356376013 + (v3 * -789048161 + (v0 * -1931095207
                            + (t12 * 365 + (t11 * 365 + (t9 * -365 + (v1 * -1931094842 + (v5 * -1931095572 - 2087550970))))))),
                    -1901854720,
                    -409206784 * mixed + (1611661312 * v4 + (565182464 * v3 + (-607125504 * v0 + (346898485 * t12
                            + (t11 * 346898485 + (-346898485 * t9 + (-260227018 * v1 + (-954023988 * v5 - 252706816))))))))
                ) != 1
            ) {
                // Any result other than 1 restarts with new seeds and passes on the same lambda;
                // the constant pair now sums to 1804502510 - 1804502509 = 1 instead of 0.
                val nestedArgs = arrayOf<Any?>(args[0] as AdviceViewLambda)
                val seed = ErrorLogger.nextValue()
                return buildAdviceView(
                    ErrorLogger.nextValue(),
                    1804502510,
                    seed,
                    nestedArgs,
                    ErrorLogger.nextValue(),
                    ErrorLogger.nextValue(),
                    -1804502509
                )
            }
            // A result of 1 ends the recursion with the owner's contentAdvice view, or null if the
            // layout has no view with that id.
            return (args[0] as AdviceViewLambda).owner.findViewById<AdviceView>(R.id.contentAdvice)
        }
    }
}
