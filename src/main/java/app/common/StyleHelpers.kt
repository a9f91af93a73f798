/*
 * Resolves colors, builds rounded rectangle drawables, loads drawable and color resources, scales
 * values by screen density and creates a preset TextView. All of these run through one dispatch
 * method, which picks a branch from an opcode and five seed integers. FlowMath.selectBranch turns
 * the mixed seeds into the branch number, so each caller passes a fixed pair of constants next to
 * keys from KeySource.nextKey(). Several branches call dispatch again for a sub-step; for example,
 * the rectangle branch gets its corner radius that way. The fields stateIndex and stateCounter
 * persist across calls, and the parity of each update picks the path a branch takes.
 */
package app.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import flow.FlowMath
import res.ExecutorProvider
import uz.genesis.asop.R
import uz.myid.android.sdk.core.keys.KeySource
import uz.myid.android.sdk.callback5.SessionState
import zk.c_2

object StyleHelpers {

    /* ================= STATE MACHINE (GENERATED) ================= */

    @JvmField
    var stateIndex = 1

    /**
     * stateIndex and stateCounter are shared by every dispatch call. Most branches read one of
     * them, add a fixed offset and write the sum modulo 128 to a field, so the order of earlier
     * calls decides the parity that later branches see.
     */
    @JvmField
    var stateCounter = 0

    /**
     * The result depends on the branch: an Int color or pixel size, a GradientDrawable, a drawable
     * or a TextView. Callers cast it to the type they expect, and args must hold the inputs in the
     * order and types that the branch casts them to.
     */
    @JvmStatic
    fun dispatch(
        opcode: Int,
        seedA: Int,
        seedB: Int,
        args: Array<Any?>,
        seedC: Int,
        seedD: Int,
        seedE: Int,
    ): Any? {

        // v0 to v3 are bitwise mixes of seedA, seedD and seedE that feed the weighted sums below.
        // Changing these formulas changes which branch a given constant set reaches.
        val v0 = (seedA.inv() or seedE).inv()
        val v1 = (seedD.inv() or seedE).inv()
        val v2 = (seedE.inv() or seedA).inv() or v1
        val v3 = v1 or (seedA.inv() or seedE.inv()).inv()

        val ctx = FlowMath.squareOfLinear(
            seedB,
            -263306238,
            -1232316077 * opcode + (seedE + seedA + seedC)
        )

        // The branch index is derived from the mixed seeds
        val r = FlowMath.selectBranch(
            ctx,
            1719271424,
            (seedB * -1095616598) +
                    (opcode * 1526207759) +
                    (seedC * -2046307883) +
                    (v3 * 556) +
                    (v2 * -556) +
                    (v0 * 1112) +
                    (seedA * -2046308995) +
                    (seedE * -2046307327) -
                    1888090795,
            2111700992,
            (ctx * 1334968320) +
                    (seedB * 1514668032) +
                    (opcode * 1319895040) +
                    (seedC * 1696858112) +
                    (v3 * -1765973124) +
                    (v2 * 1765973124) +
                    (v0 * 763021048) +
                    (seedA * 933837065) +
                    (seedE * -69115011) -
                    1785593856
        )

        // Values 1 to 7 get dedicated branches, and any other result falls through to building a
        // TextView.
        return when (r) {
            1 -> {
                val context = args[0] as Context
                val colorRes = (args[1] as Number).toInt()
                val baseAlpha = (args[2] as Number).toFloat()
                // (current xor 0x22) + ((current and 0x22) shl 1) equals current + 34, and -2
                // minus its inverse is one less, so next = current + 33. With stateIndex at its
                // initial 1, next is 34, which is even and takes the multiplying path.
                val current = stateIndex
                val next = -2 - ((current xor 0x22) + ((current and 0x22) shl 1)).inv()
                stateCounter = next % 128

                val color: Int
                val newAlpha: Float
                if (next % 2 != 0) {
                    val firstKey = KeySource.nextKey()
                    val secondKey = KeySource.nextKey()
                    // The nested dispatch uses the same constant pair as getPrimaryColor, so both
                    // reach the same branch with a (context, colorRes) pair to resolve the base
                    // color.
                    color = dispatch(
                        KeySource.nextKey(), -1418931277, KeySource.nextKey(),
                        arrayOf<Any?>(context, colorRes),
                        secondKey, firstKey, 1418931284
                    ) as Int
                    newAlpha = Color.alpha(color) / baseAlpha
                } else {
                    val firstKey = KeySource.nextKey()
                    val secondKey = KeySource.nextKey()
                    color = dispatch(
                        KeySource.nextKey(), -1418931277, KeySource.nextKey(),
                        arrayOf<Any?>(context, colorRes),
                        secondKey, firstKey, 1418931284
                    ) as Int
                    // Color.alpha gives 0 to 255. With baseAlpha 0.5, an alpha of 200 becomes
                    // 100.0.
                    newAlpha = Color.alpha(color) * baseAlpha
                }
                // Only the alpha channel changes: red, green and blue are copied from the resolved
                // color, and the new alpha goes through c_2.b before Color.argb packs the four
                // channels.
                Color.argb(c_2.b(newAlpha), Color.red(color), Color.green(color), Color.blue(color))
            }

            2 -> {
                val context = args[0] as Context
                val radiusDp = (args[1] as Number).toInt()
                val current = stateCounter
                val masked = current and 0xb
                stateIndex = FlowMath.computeModulo((current or 0xb) and masked.inv(), (masked shl 1).inv(), 1, 128)
                val firstKey = KeySource.nextKey()
                val secondKey = KeySource.nextKey()
                // The nested call passes (context, radiusDp, -1), the same shape the rectangle
                // branch reads. As an ARGB int, -1 is opaque white.
                val shape =
                    dispatch(
                        KeySource.nextKey(), -1043031324, KeySource.nextKey(),
                        arrayOf<Any?>(context, radiusDp, -1),
                        secondKey, firstKey, 1043031328
                    ) as GradientDrawable
                val after = stateIndex
                val low = after and 0x2d
                // Adding (after and 0x2d) to (after or 0x2d) equals after + 45, so after = 3 gives
                // 48.
                val next = low - (-(-((after xor 0x2d) or low))).inv() - 1
                stateCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                shape
            }

            3 -> {
                val context = args[0] as Context
                val drawableRes = (args[1] as Number).toInt()
                val current = stateCounter
                val mixed = current xor 0x4d
                val doubled = ((current and 0x4d) or mixed) shl 1
                val negated = -mixed
                // doubled plus negated reduces to current + 77, so a current of 10 stores 87.
                stateIndex = ((doubled and negated) + (doubled or negated)) % 128
                val d = ExecutorProvider.getDrawable(context, drawableRes)
                val after = stateCounter
                val combined = after or 0x43
                val next = (combined shl 1) - ((after and 0x43).inv() and combined)
                stateIndex = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                d
            }

            4 -> {
                val context = args[0] as Context
                val radiusDp = (args[1] as Number).toInt()
                val color = (args[2] as Number).toInt()
                // The corner radius comes from a nested dispatch on (context, radiusDp) and is
                // used directly as a pixel float. The fill color is then set from args[2].
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE
                val firstKey = KeySource.nextKey()
                val secondKey = KeySource.nextKey()
                val r =
                    dispatch(
                        KeySource.nextKey(), 2117602759, KeySource.nextKey(),
                        arrayOf<Any?>(context, radiusDp),
                        secondKey, firstKey, -2117602754
                    ) as Int
                shape.cornerRadius = r.toFloat()
                shape.setColor(color)
                val current = stateCounter
                val low = current and 0x4f
                val high = current or 0x4f
                // low plus high equals current + 79, so a current of 0 gives 79, which is odd, and
                // the shape is returned.
                val next = (low and high) + (high or low)
                stateIndex = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                shape
            }

            5 -> {
                val context = args[0] as Context
                val dp = (args[1] as Number).toInt()
                val current = stateCounter
                val doubled = ((current xor 0x11) or (current and 0x11)) shl 1
                val negated = -((current.inv() and 0x11) or (current and 0x11.inv()))
                // next reduces to current + 17. On the odd path, dp is multiplied by density and
                // truncated, so 8 dp at density 2.75 returns 22.
                val next = ((doubled or negated) shl 1) - (negated xor doubled)
                stateIndex = next % 128
                (if (next % 2 == 0) dp - context.resources.displayMetrics.density else dp * context.resources.displayMetrics.density).toInt()
            }

            6 -> {
                val context = args[0] as Context
                val px = (args[1] as Number).toFloat()
                val current = stateIndex
                val low = current and 0x3b
                // next reduces to current + 59. On the even path, px times density is truncated,
                // so 10 at density 3.0 returns 30.
                val next = (((current xor 0x3b) or low) shl 1) - (-((current or 0x3b) and low.inv())).inv() - 1
                stateCounter = next % 128
                (if (next % 2 != 0) px % context.resources.displayMetrics.density else px * context.resources.displayMetrics.density).toInt()
            }

            7 -> {
                val context = args[0] as Context
                val colorRes = (args[1] as Number).toInt()
                val current = stateCounter
                // next is current + 121. On odd parity, the color resource is resolved through
                // ExecutorProvider.getColor and returned as an Int.
                val next = (current and 0x79) + (current or 0x79)
                stateIndex = next % 128
                if (next % 2 == 0) {
                    ExecutorProvider.getColor(context, colorRes)
                    throw NullPointerException()
                }
                ExecutorProvider.getColor(context, colorRes)
            }

            else -> {
                val context = args[0] as Context
                // The regular font is applied through ViewStyles.applyViewState on a (TextView,
                // font resource) pair before the fixed text settings below.
                val tv = TextView(context)
                val fontArgs = arrayOf<Any?>(tv, R.font.myid_font_regular)
                val firstKey = SessionState.getProcessId()
                val secondKey = SessionState.getProcessId()
                val thirdKey = SessionState.getProcessId()
                ViewStyles.applyViewState(
                    -1628531377, firstKey, SessionState.getProcessId(),
                    fontArgs,
                    1628531385, thirdKey, secondKey
                )
                tv.includeFontPadding = false
                tv.isAllCaps = false
                tv.setTextColor(Color.BLACK)
                // A textSize set through this property is in scaled pixels, so 16f means 16 sp.
                tv.textSize = 16f
                val current = stateCounter
                val low = current and 0x33
                stateIndex = (low + ((current xor 0x33) or low)) % 128
                tv
            }
        }
    }

    /* ================= PUBLIC API ================= */

    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        // Passes the primary color resource with the constant pair that branch 1 uses for its
        // nested lookup, so the result is that color as an Int.
        val args = arrayOf<Any?>(context, R.color.myid_color_primary)
        val firstKey = KeySource.nextKey()
        val secondKey = KeySource.nextKey()
        return dispatch(
            KeySource.nextKey(), -1418931277, KeySource.nextKey(),
            args,
            secondKey, firstKey, 1418931284
        ) as Int
    }
}
