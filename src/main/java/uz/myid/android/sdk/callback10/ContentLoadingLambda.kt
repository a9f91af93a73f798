/*
 * Produces the LoadingView with id R.ViewIds.contentLoading from the owning ContentScreen,
 * returned through dispatch. invoke passes the lambda in a one-element array. dispatch either
 * looks the view up itself or calls itself again with a second key pair and returns what the
 * nested call produced. primaryState and secondaryState are static companion fields, shared by all
 * instances and rewritten on every pass.
 */
package uz.myid.android.sdk.callback10

import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.client.view.LoadingView
import uz.myid.android.sdk.ui.flow.SessionHelper

/**
 * owner is the only per-instance data and is read only on the direct lookup path.
 */
internal class ContentLoadingLambda(@JvmField val owner: ContentScreen) : Lambda<Any?>(0), Function0<Any?> {

    companion object {
        @JvmField
        var primaryState = 0

        @JvmField
        var secondaryState = 1

        // Opaque branch selection; one path recurses with a second set of keys.
        @JvmStatic
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        fun dispatch(key1: Int, key2: Int, key3: Int, args: Array<Any?>, key4: Int, key5: Int, key6: Int): LoadingView? {
            val notKey6 = key6.inv()
            val notKey4 = key4.inv()
            val notKey5 = key5.inv()
            val firstMix = (notKey6 or key5).inv() or (notKey4 or notKey5 or key6).inv()
            val secondMix = (key5 or (notKey4 or key6)).inv() or (notKey6 or notKey5).inv()
            val thirdMix = (notKey6 or notKey4).inv()
            val mixed = DrawHelpers.scramble(key1, 667302295, 563899752 * key2 + (key4 + key6 + key3))
            // A select result other than 1 takes the nested path, calling dispatch with 125932493
            // as key4 and -125932492 as key6. A result of 1 does the lookup below.
            if (DrawHelpers.select(
                    mixed, -1006501888,
                    key1 * -913566613 + (key2 * 42244168 + (key3 * -901935539 +
                        (thirdMix * 171 + (secondMix * 171 + (firstMix * 171 + (key6 * -901935710 + (key4 * -901935710 + 144807674))))))),
                    -1006239744,
                    -1995833344 * mixed + (1914175488 * key1 + (-1270874112 * key2 + (1906835456 * key3 + (480671447 * thirdMix +
                        (secondMix * 480671447 + (firstMix * 480671447 + (1426164010 * key6 + (key4 * 1426164010 - 416808960))))))))
                ) != 1
            ) {
                val lambda = args[0] as ContentLoadingLambda
                val state = primaryState
                // sumMod receives state & 0x14, state | 0x14, -1 and 128. Its result replaces
                // secondaryState before the nested call.
                secondaryState = DrawHelpers.sumMod(state and 0x14, state or 0x14, -1, 128)
                val nextArgs = arrayOf<Any?>(lambda)
                val firstSeed = SessionHelper.seed()
                val secondSeed = SessionHelper.seed()
                val thirdSeed = SessionHelper.seed()
                val view = dispatch(SessionHelper.seed(), thirdSeed, secondSeed, nextArgs, 125932493, firstSeed, -125932492)
                val current = primaryState
                val common = current and 0x29
                // rest is current xor 0x29 and doubled is twice current & 0x29, so next equals
                // current + 41. For example, current 0 gives 41, which is odd, and the view is
                // returned.
                val rest = (current or 0x29) and common.inv()
                val doubled = -(-(common shl 1))
                val next = (rest xor doubled) + ((rest and doubled) shl 1)
                secondaryState = next % 128
                if (next % 2 == 0) {
                    // Deliberate crash on the unexpected parity.
                    val fail = 99 / 0
                }
                return view
            }
            val lambda = args[0] as ContentLoadingLambda
            val state = secondaryState
            val common = state and 0xd
            val union = -(-(state or 0xd))
            // common + union equals state + 13, so the initial secondaryState of 1 makes
            // primaryState 14.
            primaryState = ((common and union) + (union or common)) % 128
            val view = lambda.owner.findViewById<LoadingView>(R.ViewIds.contentLoading)
            val current = secondaryState
            // next is current + 53 and overwrites the primaryState stored just above. From
            // secondaryState 1 it is 54, which is even, so the lookup result is returned.
            val next = (current xor 0x35) + ((current and 0x35) shl 1)
            primaryState = next % 128
            if (next % 2 != 0) {
                // Deliberate crash on the unexpected parity.
                val fail = 48 / 0
            }
            return view
        }
    }

    /**
     * -1242664077 and 1242664077 go to key4 and key6. The four seeds fill key1, key2, key3 and
     * key5 in shuffled order.
     */
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val firstSeed = SessionHelper.seed()
        val secondSeed = SessionHelper.seed()
        val thirdSeed = SessionHelper.seed()
        return dispatch(SessionHelper.seed(), thirdSeed, secondSeed, args, -1242664077, firstSeed, 1242664077)
    }
}
