/*
 * Builds Android layout-params objects (LinearLayout, FrameLayout and ConstraintLayout params)
 * through one keyed dispatch method. Callers pass key integers plus an args array; dispatch mixes
 * the keys through DrawHelpers and runs the branch whose number comes back, reading that branch's
 * inputs by position from args. Several branches fill a new args array and call dispatch again,
 * sizes go through toPixels (which itself calls dispatch), and margins are converted by
 * StyleHelpers.dispatch. Two shared counters, flowCounter and flowState, are read and rewritten by
 * the branches, so whether a parity check passes depends on the order of earlier calls.
 */
package uz.myid.android.sdk.callback4

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.NumericFormatter
import app.common.StyleHelpers
import lazylist.DrawHelpers
import uz.myid.android.sdk.capture2.ImageFrameHandler

object LayoutParamsFactory {
    // Counters that drive the parity checks spread across the branches below.
    @JvmField
    var flowCounter: Int = 0

    /**
     * Starts at 1. Each branch updates one counter from the other, reduced modulo 128. Every
     * update adds a positive constant to a non-negative value, so both counters stay in 0..127.
     */
    @JvmField
    var flowState: Int = 1

    /**
     * (46 - 1) % 2 is 45 % 2 = 1, so the condition is false and loading the object never throws
     * here.
     */
    init {
        if ((46 - 1) % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Single entry point for every layout-params builder; the branch is derived
     * from the mixed key arguments, the real inputs travel in [args].
     */
    @JvmStatic
    fun dispatch(
        salt: Int,
        idBase: Int,
        mask: Int,
        args: Array<Any?>,
        code: Int,
        handle: Int,
        idOffset: Int,
    ): Any? {
        // These are bitwise complements of the three key parts, used only to build mixA and mixB
        // for branch selection.
        val notOffset = idOffset.inv()
        val notBase = idBase.inv()
        val notMask = mask.inv()
        val mixA = (notOffset or notMask or idBase).inv() or (notOffset or notBase or mask).inv()
        val mixB = (mask or notBase).inv() or notOffset or (notMask or idBase).inv()
        // mixed depends on salt, handle and the sum idOffset + idBase + code. It is passed, with
        // salt, handle, code and the two mixes, to DrawHelpers.selectBranch, whose returned number
        // picks a case below; any number other than 1 to 7 falls to else.
        val mixed = DrawHelpers.mixKey(salt, -1897213938, 1112421973 * handle + (idOffset + idBase + code))
        when (DrawHelpers.selectBranch(mixed, 563281920,
            salt * 856652822 + (-1378896031 * handle + (2010091741 * code
                + (mixB * 980 + (notBase * -980 + (mixA * -980 + (idBase * 2010090761 + (idOffset * 2010092721 + 1217064380))))))),
            -1077346304,
            -1657864192 * mixed + (892338176 * salt + (-1446510592 * handle + (-89653248 * code + (1305971684 * mixB
                + (-1305971684 * notBase + (mixA * -1305971684 + (-1395624931 * idBase + (1216318437 * idOffset - 781189120)))))))))) {
            1 -> {
                // Expects seven args: a Context, width and height in dp, then left, top, a value
                // at index 5, and bottom. Width and height go through toPixels, and the margins go
                // through StyleHelpers.dispatch.
                val context = args[0] as Context
                val width = (args[1] as Number).toInt()
                val height = (args[2] as Number).toInt()
                val leftRaw = (args[3] as Number).toInt()
                val topRaw = (args[4] as Number).toInt()
                (args[5] as Number).toInt()
                val bottomRaw = (args[6] as Number).toInt()
                val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                    toPixels(context, width),
                    toPixels(context, height)
                )
                // Each margin is converted separately: a two-element (context, value) array and
                // fresh uid() keys go to StyleHelpers.dispatch, whose result must be an Int.
                val leftArgs = arrayOf<Any?>(context, leftRaw)
                val leftNonce = ImageFrameHandler.uid()
                val leftToken = ImageFrameHandler.uid()
                val left = StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                    ImageFrameHandler.uid(), leftArgs, leftToken, leftNonce, -2117602754) as Int
                val topArgs = arrayOf<Any?>(context, topRaw)
                val topNonce = ImageFrameHandler.uid()
                val topToken = ImageFrameHandler.uid()
                val top = StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                    ImageFrameHandler.uid(), topArgs, topToken, topNonce, -2117602754) as Int
                val rightArgs = arrayOf<Any?>(context, 0)
                val rightNonce = ImageFrameHandler.uid()
                val rightToken = ImageFrameHandler.uid()
                val right = StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                    ImageFrameHandler.uid(), rightArgs, rightToken, rightNonce, -2117602754) as Int
                val bottomArgs = arrayOf<Any?>(context, bottomRaw)
                val bottomNonce = ImageFrameHandler.uid()
                val bottomToken = ImageFrameHandler.uid()
                params.setMargins(
                    left,
                    top,
                    right,
                    StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                        ImageFrameHandler.uid(), bottomArgs, bottomToken, bottomNonce, -2117602754) as Int
                )
                NumericFormatter.sampleCpuTime()
                return params
            }

            2 -> {
                // Expects (Context, height); width is fixed at -1 and only height comes from args.
                val context = args[0] as Context
                val height = (args[1] as Number).toInt()
                val params = FrameLayout.LayoutParams(
                    toPixels(context, -1),
                    toPixels(context, height)
                )
                // flowCounter becomes (flowState + 69) % 128; with the initial flowState of 1 that
                // is 70.
                flowCounter = (flowState + 69) % 128
                return params
            }

            3 -> {
                // Casts indices 1 to 6 but ignores their values: the size is always (-2, -1)
                // through toPixels and every margin is converted from 0, so every caller gets the
                // same ConstraintLayout params.
                val context = args[0] as Context
                (args[1] as Number).toInt()
                (args[2] as Number).toInt()
                (args[3] as Number).toInt()
                (args[4] as Number).toInt()
                (args[5] as Number).toInt()
                (args[6] as Number).toInt()
                val params: ViewGroup.MarginLayoutParams = ConstraintLayout.LayoutParams(
                    toPixels(context, -2),
                    toPixels(context, -1)
                )
                val leftArgs = arrayOf<Any?>(context, 0)
                val leftNonce = ImageFrameHandler.uid()
                val leftToken = ImageFrameHandler.uid()
                val left = StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                    ImageFrameHandler.uid(), leftArgs, leftToken, leftNonce, -2117602754) as Int
                val topArgs = arrayOf<Any?>(context, 0)
                val topNonce = ImageFrameHandler.uid()
                val topToken = ImageFrameHandler.uid()
                val top = StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                    ImageFrameHandler.uid(), topArgs, topToken, topNonce, -2117602754) as Int
                val rightArgs = arrayOf<Any?>(context, 0)
                val rightNonce = ImageFrameHandler.uid()
                val rightToken = ImageFrameHandler.uid()
                val right = StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                    ImageFrameHandler.uid(), rightArgs, rightToken, rightNonce, -2117602754) as Int
                val bottomArgs = arrayOf<Any?>(context, 0)
                val bottomNonce = ImageFrameHandler.uid()
                val bottomToken = ImageFrameHandler.uid()
                params.setMargins(
                    left,
                    top,
                    right,
                    StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                        ImageFrameHandler.uid(), bottomArgs, bottomToken, bottomNonce, -2117602754) as Int
                )
                // flowState becomes (flowCounter + 119) % 128. When flowCounter + 119 is even (for
                // example flowCounter 1 gives 120), the division by zero below throws
                // ArithmeticException before params is returned.
                val step = flowCounter + 119
                flowState = step % 128
                if (step % 2 == 0) {
                    val trap = 18 / 0
                }
                return params
            }

            4 -> {
                // Index 0 is cast to LayoutParamsFactory? and discarded. The real inputs start at
                // index 1, and index 7 is a bit mask that overrides left, top and bottom.
                args[0] as LayoutParamsFactory?
                val context = args[1] as Context
                val width = (args[2] as Number).toInt()
                val height = (args[3] as Number).toInt()
                var left = (args[4] as Number).toInt()
                var top = (args[5] as Number).toInt()
                var bottom = (args[6] as Number).toInt()
                val defaultsMask = (args[7] as Number).toInt()
                val counter = flowCounter
                // This reduces to (flowCounter + 23) % 128, since (a and b) + (a or b) equals a +
                // b and inv(x) is -x - 1. Starting from flowCounter 0, it yields 23.
                val step = (-2 - ((counter and 0x18) + (counter or 0x18)).inv()) % 128
                flowState = step
                // Bit 8 replaces left. Here sum reduces to step + 65 and is stored in flowCounter,
                // and left becomes 1 when sum is odd; with step 23, sum is 88, so left is 0.
                if ((defaultsMask and 8) != 0) {
                    val shared = step and 0x41
                    val merged = (step xor 0x41) or shared
                    val sum = ((shared or merged) shl 1) - (merged xor shared)
                    flowCounter = sum % 128
                    left = if (sum % 2 != 0) 1 else 0
                }
                // Bit 0x10 replaces top. Here sum is flowCounter + 9 and is stored in flowState,
                // and top becomes 1 when sum is even; for example, flowCounter 88 gives 97, so top
                // is 0.
                if ((defaultsMask and 0x10) != 0) {
                    val current = flowCounter
                    val sum = ((current or 0xa) shl 1) - (current xor 0xa) - 1
                    flowState = sum % 128
                    top = if (sum % 2 == 0) 1 else 0
                }
                // Bit 0x40 forces bottom to 0 and sets flowState to (flowCounter + 111) % 128.
                if ((defaultsMask and 0x40) != 0) {
                    val current = flowCounter
                    flowState = ((current and 0x6f) + (current or 0x6f)) % 128
                    bottom = 0
                }
                // Index 5 is always 0 here. The result is cast to LinearLayout.LayoutParams, so
                // these keys must select a branch that builds that type from these seven values.
                val innerArgs = arrayOf<Any?>(context, width, height, left, top, 0, bottom)
                val nonce = NumericFormatter.sampleCpuTime()
                val token = NumericFormatter.sampleCpuTime()
                val tag = NumericFormatter.sampleCpuTime()
                val saltValue = NumericFormatter.sampleCpuTime()
                val result = dispatch(saltValue, -1276120147, nonce, innerArgs, token, tag, 1276120148)
                val params = result as LinearLayout.LayoutParams
                val state = flowState
                val merged = state or 0x1f
                // Reduces to (flowState + 31) % 128, because 2 × (s or 31) minus (s xor 31) equals
                // s + 31.
                flowCounter = ((merged shl 1) - ((state and 0x1f).inv() and merged)) % 128
                return params
            }

            5 -> {
                val context = args[0] as Context
                val dp = (args[1] as Number).toInt()
                val state = flowState
                // step is flowState + 39, since xor plus the doubled and is addition, and
                // flowCounter takes it modulo 128. An odd step (for example flowState 0 gives 39)
                // makes the division by zero throw ArithmeticException.
                val step = (state xor 0x27) + ((state and 0x27) shl 1)
                flowCounter = step % 128
                if (step % 2 != 0) {
                    val trap = 67 / 0
                }
                // Negative values (MATCH_PARENT, WRAP_CONTENT) are returned unchanged.
                if (dp < 0) {
                    // For negative dp, sum reduces to flowState + 105, and an odd sum throws
                    // NullPointerException. With flowState 1, sum is 106, flowCounter becomes 106,
                    // and next is 201, so flowState becomes 73; next is odd, so dp is returned.
                    val shared = state and 0x69
                    val sum = ((state or 0x69) and shared.inv()) - (-(-(shared shl 1))).inv() - 1
                    val reduced = sum % 128
                    flowCounter = reduced
                    if (sum % 2 != 0) {
                        throw NullPointerException()
                    }
                    val next = (reduced xor 0x5f) + ((reduced and 0x5f) shl 1)
                    flowState = next % 128
                    if (next % 2 == 0) {
                        val trap = 99 / 0
                        return dp
                    }
                    return dp
                }
                // Non-negative dp is converted by StyleHelpers.dispatch with a (context, dp)
                // array. Afterwards flowState becomes (flowCounter + 55) % 128 and an even value
                // throws NullPointerException; flowCounter 40 gives 95, which is odd, so pixels is
                // returned.
                val convertArgs = arrayOf<Any?>(context, dp)
                val nonce = ImageFrameHandler.uid()
                val token = ImageFrameHandler.uid()
                val pixels = StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                    ImageFrameHandler.uid(), convertArgs, token, nonce, -2117602754) as Int
                val counter = flowCounter
                val next = (counter and 0x38) + (counter or 0x38) - 1
                flowState = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return pixels
            }

            6 -> {
                args[0] as LayoutParamsFactory?
                val context = args[1] as Context
                val counter = flowCounter
                // step reduces to flowCounter + 83. An even step selects the first argument set
                // and an odd step the second; both calls use the same keys and cast the result to
                // ConstraintLayout.LayoutParams. From flowCounter 1, step is 84, so the first set
                // is used.
                val step = ((counter and 0x53.inv()) or (0x53 and counter.inv())) + ((counter and 0x53) shl 1)
                flowState = step % 128
                if (step % 2 == 0) {
                    val innerArgs = arrayOf<Any?>(context, 65, -1, 1, 1, 0, 1)
                    val nonce = NumericFormatter.sampleCpuTime()
                    val token = NumericFormatter.sampleCpuTime()
                    val tag = NumericFormatter.sampleCpuTime()
                    return dispatch(NumericFormatter.sampleCpuTime(), -1339932129, nonce, innerArgs, token, tag,
                        1339932132) as ConstraintLayout.LayoutParams
                }
                val innerArgs = arrayOf<Any?>(context, -2, -1, 0, 0, 0, 0)
                val nonce = NumericFormatter.sampleCpuTime()
                val token = NumericFormatter.sampleCpuTime()
                val tag = NumericFormatter.sampleCpuTime()
                return dispatch(NumericFormatter.sampleCpuTime(), -1339932129, nonce, innerArgs, token, tag,
                    1339932132) as ConstraintLayout.LayoutParams
            }

            7 -> {
                args[0] as LayoutParamsFactory?
                val context = args[1] as Context
                val counter = flowCounter
                // differing and carry are the xor and the doubled and of flowCounter with 0x1b, so
                // step is flowCounter + 27. An even step picks the first eight-value set with
                // weight 0.0f and an odd step the second with weight 1.0f; both results are cast
                // to LinearLayout.LayoutParams.
                val differing = (counter and 0x1b.inv()) or (counter.inv() and 0x1b)
                val carry = (counter and 0x1b) shl 1
                val step = ((differing or carry) shl 1) - (carry xor differing)
                flowState = step % 128
                if (step % 2 == 0) {
                    val innerArgs = arrayOf<Any?>(context, 0, 0, 0.0f, 1, 1, 1, 1)
                    val nonce = NumericFormatter.sampleCpuTime()
                    val token = NumericFormatter.sampleCpuTime()
                    val tag = NumericFormatter.sampleCpuTime()
                    return dispatch(NumericFormatter.sampleCpuTime(), 1030582067, nonce, innerArgs, token, tag,
                        -1030582067) as LinearLayout.LayoutParams
                }
                val innerArgs = arrayOf<Any?>(context, 0, -2, 1.0f, 0, 0, 0, 0)
                val nonce = NumericFormatter.sampleCpuTime()
                val token = NumericFormatter.sampleCpuTime()
                val tag = NumericFormatter.sampleCpuTime()
                return dispatch(NumericFormatter.sampleCpuTime(), 1030582067, nonce, innerArgs, token, tag,
                    -1030582067) as LinearLayout.LayoutParams
            }

            else -> {
                // Expects eight args with a Number at index 3 read as Float, but uses only the
                // context. The params are always width 0 and height -2 through toPixels, weight
                // 1.0f, and margins converted from 0.
                val context = args[0] as Context
                (args[1] as Number).toInt()
                (args[2] as Number).toInt()
                (args[3] as Number).toFloat()
                (args[4] as Number).toInt()
                (args[5] as Number).toInt()
                (args[6] as Number).toInt()
                (args[7] as Number).toInt()
                val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                    toPixels(context, 0),
                    toPixels(context, -2),
                    1.0f
                )
                val leftArgs = arrayOf<Any?>(context, 0)
                val leftNonce = ImageFrameHandler.uid()
                val leftToken = ImageFrameHandler.uid()
                val left = StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                    ImageFrameHandler.uid(), leftArgs, leftToken, leftNonce, -2117602754) as Int
                val topArgs = arrayOf<Any?>(context, 0)
                val topNonce = ImageFrameHandler.uid()
                val topToken = ImageFrameHandler.uid()
                val top = StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                    ImageFrameHandler.uid(), topArgs, topToken, topNonce, -2117602754) as Int
                val rightArgs = arrayOf<Any?>(context, 0)
                val rightNonce = ImageFrameHandler.uid()
                val rightToken = ImageFrameHandler.uid()
                val right = StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                    ImageFrameHandler.uid(), rightArgs, rightToken, rightNonce, -2117602754) as Int
                val bottomArgs = arrayOf<Any?>(context, 0)
                val bottomNonce = ImageFrameHandler.uid()
                val bottomToken = ImageFrameHandler.uid()
                params.setMargins(
                    left,
                    top,
                    right,
                    StyleHelpers.dispatch(ImageFrameHandler.uid(), 2117602759,
                        ImageFrameHandler.uid(), bottomArgs, bottomToken, bottomNonce, -2117602754) as Int
                )
                // step reduces to flowState + 45, because doubled is 2 × (s or 45) and negated is
                // -(s xor 45). flowCounter takes it modulo 128, and an odd step (for example
                // flowState 0 gives 45) throws ArithmeticException from the division by zero.
                val state = flowState
                val shared = state and 0x2d
                val doubled = ((state xor 0x2d) or shared) shl 1
                val negated = -((state or 0x2d) and shared.inv())
                val step = ((doubled or negated) shl 1) - (negated xor doubled)
                flowCounter = step % 128
                if (step % 2 != 0) {
                    val trap = 49 / 0
                }
                return params
            }
        }
    }

    /**
     * Packs (context, dp) into args, uses fresh sampleCpuTime values for the other keys, and casts
     * the dispatch result to Int. The fixed key pair must therefore select a branch that returns
     * an Int from these two arguments. Branches 1, 2, 3 and else all size through here, including
     * the values -1 and -2.
     */
    @JvmStatic
    fun toPixels(context: Context, dp: Int): Int {
        val args = arrayOf<Any?>(context, dp)
        val nonce = NumericFormatter.sampleCpuTime()
        val token = NumericFormatter.sampleCpuTime()
        val tag = NumericFormatter.sampleCpuTime()
        return dispatch(NumericFormatter.sampleCpuTime(), -1856997889, nonce, args, token, tag, 1856997894) as Int
    }
}
