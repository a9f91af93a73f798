/*
 * Applies UI state to views through one applyViewState method, whose branch is chosen from an
 * opcode and five seed integers via FlowMath.selectBranch. The branches toggle a view's clickable,
 * enabled, focusable and long-clickable flags, attach a debounced click listener, set a start
 * compound drawable, bold a substring, set a typeface and change visibility. The icon and
 * visibility branches reshape their arguments and call applyViewState again with another constant
 * pair. stateIndex and stateCounter persist between calls, and the parity of each update picks the
 * path a branch takes.
 */
package app.common

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import flow.FlowMath
import uz.genesis.asop.R
import uz.myid.android.sdk.click.DebouncedClickListener
import uz.myid.android.sdk.callback5.SessionState
import uz.myid.android.sdk.callback4.StyledTypefaceSpan

object ViewStyles {

    /* ================= STATE MACHINE (GENERATED) ================= */

    @JvmField
    var stateIndex = 1

    /**
     * Like the fields in StyleHelpers, these are read, offset and written back modulo 128 by the
     * branches, so the values depend on the order of all earlier calls.
     */
    @JvmField
    var stateCounter = 0

    /**
     * Returns nothing. args must match what the chosen branch casts: a View or TextView first,
     * then a Boolean, a lambda, resource Ints or Strings.
     */
    @JvmStatic
    fun applyViewState(
        opcode: Int,
        seedA: Int,
        seedB: Int,
        args: Array<Any?>,
        seedC: Int,
        seedD: Int,
        seedE: Int,
    ) {

        // v0 to v2 are bitwise mixes of opcode, seedA and seedC that are weighted below. Callers'
        // constant pairs only keep reaching the same branches while these formulas stay unchanged.
        val v0 = (seedC.inv() or seedA.inv()).inv()
        val v1 = (seedC.inv() or seedA).inv() or (seedA.inv() or opcode.inv() or seedC).inv()
        val v2 = (opcode.inv() or seedA).inv() or (seedC.inv() or opcode.inv()).inv()

        val ctx = FlowMath.squareOfLinear(
            seedB,
            -555707305,
            1941422536 * seedD + (seedC + opcode + seedE)
        )

        // The branch index is derived from the mixed seeds
        val r = FlowMath.selectBranch(
            ctx,
            -25952256,
            (seedB * 624576655) +
                    (seedD * -1188264952) +
                    (seedE * 487361161) +
                    (v2 * 543) +
                    (v1 * 543) +
                    (v0 * 543) +
                    (opcode * 487360618) +
                    (seedC * 487360618) -
                    1291405921,
            74186752,
            (ctx * -573308928) +
                    (seedB * 2141716480) +
                    (seedD * -1363148800) +
                    (seedE * 1956118528) +
                    (v2 * -207299225) +
                    (v1 * -207299225) +
                    (v0 * -207299225) +
                    (opcode * -2131549542) +
                    (seedC * -2131549542) +
                    177471488
        )

        // Values 1 to 8 have branches, and anything else falls to the visibility branch at the
        // end.
        when (r) {
            1 -> {
                val view = args[0] as View
                val enabled = args[1] as Boolean
                val current = stateCounter
                val mixed = current xor 0x71
                val doubled = ((current and 0x71) or mixed) shl 1
                val negated = -mixed
                // next reduces to current + 113. With stateCounter at 0 that is 113, which is odd,
                // so the else path runs.
                val next = ((doubled or negated) shl 1) - (doubled xor negated)
                stateIndex = next % 128

                if (next % 2 == 0) {
                    view.isClickable = enabled
                    view.isEnabled = enabled
                    view.isFocusable = enabled
                    view.isLongClickable = enabled
                    22 / 0
                } else {
                    // All four flags take the same value, so a disabled view reacts neither to
                    // taps, long presses nor focus.
                    view.isClickable = enabled
                    view.isEnabled = enabled
                    view.isFocusable = enabled
                    view.isLongClickable = enabled
                }
                val after = stateCounter
                // sum is after + 84 and last is sum - 1, so stateIndex gets after + 83 modulo 128.
                val sum = (after xor 0x54) + ((after and 0x54) shl 1)
                val last = sum.inv() + (sum shl 1)
                stateIndex = last % 128
                if (last % 2 == 0) {
                    val i = 48 / 0
                }
            }

            2 -> {
                val view = args[0] as View
                val click = args[1] as () -> Unit
                // DebouncedClickListener wraps the lambda, and args[1] must be a () -> Unit or the
                // cast fails.
                view.setOnClickListener(DebouncedClickListener(click))
                val current = stateIndex
                val low = current and 0x73
                val high = -(-(current or 0x73))
                // low plus (current or 0x73) is current + 115.
                stateCounter = ((low and high) + (high or low)) % 128
            }

            3 -> {
                val view = args[0] as TextView
                val resId = (args[1] as Number).toInt()
                SessionState.getProcessId()
                // Reshapes the request into (view, resId, 0, 0, 0), the five-value form that the
                // compound-drawable branch reads, and re-enters applyViewState.
                val iconArgs = arrayOf<Any?>(view, resId, 0, 0, 0)
                val firstKey = SessionState.getProcessId()
                val secondKey = SessionState.getProcessId()
                val thirdKey = SessionState.getProcessId()
                applyViewState(1596604067,
                    firstKey, SessionState.getProcessId(),
                    iconArgs,
                    -1596604063, thirdKey, secondKey)
                val current = stateIndex
                val low = current and 0x3d
                // The stored value reduces to current + 61.
                stateCounter = ((((current xor 0x3d) or low) shl 1) - ((current or 0x3d) and low.inv())) % 128
            }

            4 -> {
                val view = args[0] as TextView
                val icon = (args[1] as Number).toInt()
                (args[2] as Number).toInt()
                (args[3] as Number).toInt()
                (args[4] as Number).toInt()
                // -2 minus the inverse of (stateCounter + 74) is stateCounter + 73.
                val next = -2 - (stateCounter + 74).inv()
                stateIndex = next % 128
                if (next % 2 == 0) {
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 1)
                } else {
                    // Places the icon at the start edge at its intrinsic size. Zero for top, end
                    // and bottom means no drawable there.
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                }
            }

            5 -> {
                val tv = args[0] as TextView
                val text = args[1] as String
                val target = args[2] as String
                // If target is not in text, indexOf returns -1 and setSpan throws; the catch then
                // returns, leaving the text unchanged and skipping the state update below. An
                // empty target gives start 0 and a zero-length span.
                try {
                    val span = SpannableStringBuilder(text)
                    val start = text.indexOf(target)
                    val tf = ResourcesCompat.getFont(tv.context, R.font.myid_font_bold)
                    // Only the first occurrence of target gets the bold typeface.
                    // SPAN_INCLUSIVE_INCLUSIVE makes the span grow when text is inserted at either
                    // boundary.
                    span.setSpan(
                        StyledTypefaceSpan(tf),
                        start,
                        start + target.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    tv.text = span
                } catch (e: Throwable) {
                    return
                }
                // stateIndex becomes stateCounter + 11 modulo 128.
                val next = stateCounter + 11
                stateIndex = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }

            6 -> {
                val view = args[0] as View
                val visible = args[1] as Boolean
                val next = stateIndex + 69
                stateCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                // Shown and hidden requests use different constant pairs, and each re-enters
                // applyViewState with an array holding only the view.
                if (visible) {
                    val inner = stateIndex + 123
                    stateCounter = inner % 128
                    if (inner % 2 == 0) {
                        val viewArgs = arrayOf<Any?>(view)
                        val firstKey = SessionState.getProcessId()
                        val secondKey = SessionState.getProcessId()
                        val thirdKey = SessionState.getProcessId()
                        applyViewState(1702535319,
                            firstKey, SessionState.getProcessId(),
                            viewArgs,
                            -1702535319, thirdKey, secondKey)
                        return
                    }
                    val viewArgs = arrayOf<Any?>(view)
                    val firstKey = SessionState.getProcessId()
                    val secondKey = SessionState.getProcessId()
                    val thirdKey = SessionState.getProcessId()
                    applyViewState(1702535319,
                        firstKey, SessionState.getProcessId(),
                        viewArgs,
                        -1702535319, thirdKey, secondKey)
                    throw NullPointerException()
                }
                val viewArgs = arrayOf<Any?>(view)
                val firstKey = SessionState.getProcessId()
                val secondKey = SessionState.getProcessId()
                val thirdKey = SessionState.getProcessId()
                applyViewState(2102318650,
                    firstKey, SessionState.getProcessId(),
                    viewArgs,
                    -2102318643, thirdKey, secondKey)
                val current = stateCounter
                // The sum equals current + 83.
                val last = ((current and 0x53.inv()) or (current.inv() and 0x53)) + ((current and 0x53) shl 1)
                stateIndex = last % 128
                if (last % 2 == 0) {
                    throw NullPointerException()
                }
            }

            7 -> {
                val view = args[0] as View
                val next = stateIndex + 49
                stateCounter = next % 128
                view.visibility = if (next % 2 != 0) 16 else 8
                val current = stateCounter
                val doubled = ((current xor 0x79) or (current and 0x79)) shl 1
                val negated = -((current.inv() and 0x79) or (current and 0x79.inv()))
                // The stored value reduces to current + 121.
                stateIndex = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
                return
            }

            8 -> {
                val tv = args[0] as TextView
                val fontRes = (args[1] as Number).toInt()
                val current = stateIndex
                // stateCounter is recomputed from stateIndex through FlowMath.computeModulo before
                // the typeface loads.
                stateCounter = FlowMath.computeModulo(current and 0x6f, (-(-(current or 0x6f))).inv(), 1, 128)

                // An unknown fontRes id makes ResourcesCompat.getFont throw
                // Resources.NotFoundException.
                tv.typeface = ResourcesCompat.getFont(tv.context, fontRes)
                val after = stateIndex
                val mixed = after xor 0x53
                val doubled = ((after and 0x53) or mixed) shl 1
                val negated = -mixed
                // The stored value reduces to after + 83.
                stateCounter = (((doubled or negated) shl 1) - (doubled xor negated)) % 128
            }

            else -> {
                val view = args[0] as View
                val current = stateCounter
                val mixed = current xor 0x29
                val carry = (current and 0x29) shl 1
                // The XOR plus shifted-carry sum equals current + 41.
                val next = (mixed xor carry) + ((carry and mixed) shl 1)
                stateIndex = next % 128
                if (next % 2 == 0) {
                    view.visibility = 1
                } else {
                    // On odd parity the view becomes VISIBLE, which is 0.
                    view.visibility = 0
                }
            }
        }
    }
}
