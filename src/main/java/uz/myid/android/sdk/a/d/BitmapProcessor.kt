/*
 * Runs a caller's compression configuration on a bitmap inside a coroutine and hands back what
 * `withContext` returns for the given continuation. `dispatch` reads one of two `args` layouts,
 * and the branch is chosen by the value `DrawHelpers.polynomialValue` computes from the integer
 * arguments. The three-element layout (bitmap, block, continuation) is turned into the
 * four-element one by inserting `Dispatchers.Default` and calling `dispatch` again. The
 * four-element layout (bitmap, context, block, continuation) wraps the bitmap and block in a new
 * `CompressionTask` and runs it through `withContext`.
 */
@file:Suppress("UNCHECKED_CAST")

package uz.myid.android.sdk.a.d

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lazylist.DrawHelpers
import app.text2.StringTransforms
import uz.myid.android.sdk.image.compress.filter.CompressionConfig

object BitmapProcessor {
    // Either forwards to the default dispatcher or runs the compression task in the given context.
    @JvmStatic
    fun dispatch(
        jitter: Int,
        selectorLow: Int,
        pad: Int,
        args: Array<Any?>,
        selectorHigh: Int,
        mix: Int,
        salt: Int
    ): Any? {
        // These masks are bitwise mixes of the selectors and the salt. They are used only as
        // coefficients of the polynomial below, so a change to any integer argument can change
        // which branch runs.
        val invHigh = selectorHigh.inv()
        val saltMask = salt.inv() or invHigh
        val outerMask = saltMask.inv()
        val lowMask = (invHigh or selectorLow).inv() or outerMask
        val highMask = (invHigh or selectorLow.inv() or salt).inv() or (saltMask or selectorLow).inv() or
                (selectorHigh or selectorLow or salt).inv()
        val crossMask = (salt or selectorHigh).inv() or (selectorLow or outerMask)
        val linear = DrawHelpers.squareOfLinear(jitter, -1076018391, 5090439 * pad + (selectorHigh + selectorLow + mix))
        if (DrawHelpers.polynomialValue(
                linear,
                -1125187584,
                jitter * 741505039 + (pad * 1582232257 + (mix * -1092730761 +
                        (crossMask * 307 + (highMask * -307 + (lowMask * -307 +
                                (selectorLow * -1092731068 + (selectorHigh * -1092730454 + 799718796))))))),
                -410583040,
                1028194304 * linear + (-1222115328 * jitter + (1616379904 * pad + (1256718336 * mix +
                        (168349733 * crossMask + (-168349733 * highMask + (lowMask * -168349733 +
                                (1088368604 * selectorLow + (1425068070 * selectorHigh - 1475346432))))))))
            ) != 1
        ) {
            val bitmap = args[0] as Bitmap
            val block = args[1] as (CompressionConfig) -> Unit
            val continuation = args[2] as Continuation<*>
            // The forwarded array uses the four-element order the other branch reads: bitmap,
            // context, block, continuation. Keeping the order is what lets the casts on the
            // indices below succeed.
            val forwarded = arrayOf<Any?>(bitmap, Dispatchers.Default, block, continuation)
            val first = StringTransforms.sample()
            val second = StringTransforms.sample()
            val third = StringTransforms.sample()
            return dispatch(StringTransforms.sample(), -1786820436, third, forwarded, 1786820437, second, first)
        }
        val bitmap = args[0] as Bitmap
        val context = args[1] as CoroutineContext
        val block = args[2] as (CompressionConfig) -> Unit
        val continuation = args[3] as Continuation<*>
        // A suspend function reference takes the continuation as its trailing argument.
        val runInContext: suspend (CoroutineContext, suspend CoroutineScope.() -> Any?) -> Any? = ::withContext
        // The function reference is cast to a plain three-argument function so the caller's
        // continuation can be passed directly. The result may be a real value or the coroutine
        // suspension marker. The task is built with a null completion because `withContext` starts
        // it through `create`, which makes a copy bound to its own completion.
        return (runInContext as (CoroutineContext, Any?, Continuation<*>) -> Any?)(
            context,
            CompressionTask(block, bitmap, null),
            continuation
        )
    }
}
