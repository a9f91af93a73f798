/*
 * Singleton zero-argument function that returns MyIdOptions.camera(). loadOptions takes heap-limit
 * readings from ControllerFactoryLambda.maxMemory2 plus two fixed constants and runs a polynomial
 * check. It then either recurses with new constants, casting that result to OptionsHolder?, or
 * returns the options. Every invoke advances ControllerFactoryLambda.counter by four, and each
 * recursion adds four more.
 */
package uz.myid.android.sdk.callback10

import guard.Predicates
import kotlin.jvm.internal.Lambda
import options.OptionsHolder
import uz.myid.android.sdk.capture.core.MyIdOptions

internal object OptionsLambda : Lambda<Any?>(0), Function0<Any?> {
    init {
        // Object initialization throws unless foldModulo(1, -121, 2, 2) is 0.
        if (Predicates.foldModulo(1, -121, 2, 2) != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val first = ControllerFactoryLambda.maxMemory2()
        val second = ControllerFactoryLambda.maxMemory2()
        val third = ControllerFactoryLambda.maxMemory2()
        // spread and salt cancel here, so spread + salt adds 0 to the linear term.
        return loadOptions(ControllerFactoryLambda.maxMemory2(), third, first, args, second, 463263563, -463263563)
    }

    // The branch is picked by an opaque predicate over the arguments
    @JvmStatic
    fun loadOptions(
        seed: Int,
        key: Int,
        mask: Int,
        args: Array<Any?>,
        bias: Int,
        spread: Int,
        salt: Int
    ): Any? {
        val notSalt = salt.inv()
        val maskOnly = (mask.inv() or spread or salt).inv()
        val andTerm = (spread.inv() or notSalt).inv() or (notSalt or mask).inv() or maskOnly
        val mixTerm = (mask or (notSalt or spread)).inv() or maskOnly
        val orTerm = spread or salt
        val mixed = Predicates.square_of_linear(seed, -1665280692, -1865910757 * key + (spread + salt + bias))
        if (Predicates.polynomial_value(
                mixed, -834797568,
                seed * 1657508740 + (key * -195242759 + (bias * -52583813 +
                    (orTerm * 415 + (mixTerm * -415 + (andTerm * 415 + (salt * -52584228 + (spread * -52584228 + 761582770))))))),
                1251344384,
                1566179328 * mixed + (-912261120 * seed + (-1540882432 * key + (1324875776 * bias + (-2063747539 * orTerm +
                    (2063747539 * mixTerm + (andTerm * -2063747539 + (-906343980 * salt + (spread * -906343980 - 215482368))))))))
            ) != 1
        ) {
            val nextArgs = arrayOf<Any?>(args[0] as OptionsLambda?)
            val first = ControllerFactoryLambda.maxMemory2()
            val second = ControllerFactoryLambda.maxMemory2()
            val third = ControllerFactoryLambda.maxMemory2()
            // On recursion spread + salt becomes 1, which shifts the linear term fed to
            // square_of_linear.
            return loadOptions(
                ControllerFactoryLambda.maxMemory2(), third, first, nextArgs, second,
                1677942710, -1677942709
            ) as OptionsHolder?
        }
        // The cast still checks args[0]: a non-null value of another type raises
        // ClassCastException before the options are fetched.
        args[0] as OptionsLambda?
        return MyIdOptions.camera()
    }
}
