/*
 * Supplies the activity's title TextView through a no-argument function object. invoke passes this
 * provider, two fixed constants and four values from UploadMedia.MyIdClient() to guard. guard
 * mixes them through DrawHelpers and, based on polynomialValue, either looks the view up by
 * R.id.tvTitle or recurses once more with a different constant pair. Two shared counters,
 * titleViewIndex and titleViewState, are updated around the lookup and the nested call. Their
 * parity decides whether the pass returns, throws NullPointerException or hits a division by zero.
 */
package uz.myid.android.sdk.callback8

import android.widget.TextView
import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.callback10.callbackThree

/** Resolves the title [TextView] of [NativeCallbackActivity]. */
internal class TitleViewProvider(@JvmField val activity: NativeCallbackActivity) : Lambda<TextView?>(0), () -> TextView? {

    companion object {
        /**
         * Written on both branches of guard; the recursing branch reads it to seed titleViewState
         * before the nested call.
         */
        @JvmField
        var titleViewIndex = 0

        @JvmField
        var titleViewState = 1

        // An opaque predicate selects the path; the counter updates only disturb the control flow.
        @JvmStatic
        fun guard(salt: Int, hi: Int, lo: Int, args: Array<Any?>, align: Int, seed: Int, tag: Int): TextView? {
            val notLo = lo.inv()
            val saltMask = salt.inv() or notLo
            val crossMask = (hi.inv() or notLo or salt).inv() or (saltMask or hi).inv() or (lo or hi or salt).inv()
            val notSaltMask = saltMask.inv()
            val unionMask = (salt or lo).inv() or (hi or notSaltMask)
            val hiMask = (notLo or hi).inv() or notSaltMask
            val square = DrawHelpers.squareOfLinear(tag, -1037598838, 933655473 * seed + (lo + hi + align))
            if (DrawHelpers.polynomialValue(square, 556466176,
                    tag * -747900794 + (seed * 1532828727 + (align * -727609241 +
                    (hiMask * 956 + (unionMask * -956 + (crossMask * 956 + (hi * -727608285 + (lo * -727610197 - 1081761860))))))),
                    -1911357440,
                    -1633878016 * square + (-393216000 * tag + (-1691877376 * seed + (1604845568 * align + (-1134012188 * hiMask +
                    (1134012188 * unionMask + (crossMask * -1134012188 + (470833381 * hi + (-1556109539 * lo - 925892608))))))))) != 1) {
                val provider = args[0] as TitleViewProvider
                val state = titleViewState
                val low = state and 0x65
                val high = (state xor 0x65) or low
                // low is state and 0x65 and high reduces to state or 0x65, so step is
                // titleViewState + 101; from state 1 it is 102, which is even, and the view is
                // kept.
                val step = (low xor high) + ((high and low) shl 1)
                titleViewIndex = step % 128
                val parity = step % 2
                val view = provider.activity.findViewById<TextView>(R.id.tvTitle)
                if (parity != 0) {
                    throw NullPointerException()
                }
                val next = titleViewState + 88
                // next.inv() + (next shl 1) equals next - 1, so titleViewIndex becomes
                // (titleViewState + 87) % 128; from state 1 that is 88.
                titleViewIndex = (next.inv() + (next shl 1)) % 128
                return view
            }
            val provider = args[0] as TitleViewProvider
            // This is set before the nested call, so the nested pass reads the updated state.
            titleViewState = (titleViewIndex + 37) % 128
            val nextArgs = arrayOf<Any?>(provider)
            val view = guard(uz.myid.android.sdk.callback10.UploadMedia.MyIdClient(), 1462974911, -1462974911, nextArgs,
                    uz.myid.android.sdk.callback10.UploadMedia.MyIdClient(),
                    uz.myid.android.sdk.callback10.UploadMedia.MyIdClient(),
                    uz.myid.android.sdk.callback10.UploadMedia.MyIdClient())
            val current = titleViewIndex
            val low = current and 0x69
            // Negating twice leaves current or 0x69, so step is titleViewIndex + 105 as read after
            // the nested call; an even index such as 0 gives 105, which is odd, and the view is
            // returned.
            val high = -(-(current or 0x69))
            val step = (low xor high) + ((high and low) shl 1)
            titleViewState = step % 128
            if (step % 2 == 0) {
                val trap = 48 / 0
            }
            return view
        }
    }

    override fun invoke(): TextView? {
        val args = arrayOf<Any?>(this)
        return guard(uz.myid.android.sdk.callback10.UploadMedia.MyIdClient(), 511958633, -511958632, args,
                uz.myid.android.sdk.callback10.UploadMedia.MyIdClient(),
                uz.myid.android.sdk.callback10.UploadMedia.MyIdClient(),
                uz.myid.android.sdk.callback10.UploadMedia.MyIdClient())
    }
}
