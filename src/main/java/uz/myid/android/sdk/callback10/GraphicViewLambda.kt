/*
 * Fetches the GraphicView with id R.ViewIds.graphicView from the owning ContentScreen through
 * dispatch. dispatch takes args first and then six keys. One select outcome does the lookup. The
 * other calls dispatch again with a fixed key pair, casts the nested result to GraphicView? and
 * checks the parity of the updated state. primaryState and secondaryState are static, shared
 * across instances and rewritten on each pass.
 */
package uz.myid.android.sdk.callback10

import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.client.view.GraphicView
import uz.myid.android.sdk.callback4.EmitContinuation

/**
 * owner is read only on the direct lookup path.
 */
internal class GraphicViewLambda(@JvmField val owner: ContentScreen) : Lambda<Any?>(0), Function0<Any?> {

    companion object {
        @JvmField
        var primaryState = 0

        @JvmField
        var secondaryState = 1

        // Opaque branch selection; one path recurses with a second set of keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, key3: Int, key4: Int, key5: Int, key6: Int): Any? {
            val notKey4 = key4.inv()
            val notKey5OrNotKey4 = key5.inv() or notKey4
            val firstMix = (key6.inv() or notKey4 or key5).inv() or (notKey5OrNotKey4 or key6).inv() or
                (key4 or key6 or key5).inv()
            val bothSet = notKey5OrNotKey4.inv()
            val secondMix = (key5 or key4).inv() or (key6 or bothSet)
            val thirdMix = (notKey4 or key6).inv() or bothSet
            val mixed = DrawHelpers.scramble(key1, -1037598838, 933655473 * key3 + (key4 + key6 + key2))
            // A result other than 1 does the lookup below. A result of 1 falls through to the
            // nested call, with -2084151781 as key4 and 2084151781 as key6.
            if (DrawHelpers.select(
                    mixed, 556466176,
                    key1 * -747900794 + (key3 * 1532828727 + (key2 * -727609241 +
                        (thirdMix * 956 + (secondMix * -956 + (firstMix * 956 + (key6 * -727608285 + (key4 * -727610197 - 1081761860))))))),
                    -1911357440,
                    -1633878016 * mixed + (-393216000 * key1 + (-1691877376 * key3 + (1604845568 * key2 + (-1134012188 * thirdMix +
                        (1134012188 * secondMix + (firstMix * -1134012188 + (470833381 * key6 + (-1556109539 * key4 - 925892608))))))))
                ) != 1
            ) {
                val lambda = args[0] as GraphicViewLambda
                val state = primaryState
                val common = state and 0x6b
                secondaryState = DrawHelpers.blendMod(common, (-(-((state xor 0x6b) or common))).inv(), 1, 128)
                val view = lambda.owner.findViewById<GraphicView>(R.ViewIds.graphicView)
                val current = secondaryState
                val shared = current and 0x37
                val union = (current xor 0x37) or shared
                // shared + union equals current + 0x37, so a secondaryState of 1 gives
                // primaryState 56.
                primaryState = ((shared and union) + (union or shared)) % 128
                return view
            }
            val lambda = args[0] as GraphicViewLambda
            // -2 - inv(x) equals x - 1, so this stores primaryState + 81. From 0 it gives 81.
            secondaryState = (-2 - (primaryState + 82).inv()) % 128
            val nextArgs = arrayOf<Any?>(lambda)
            val firstSeed = EmitContinuation.seed()
            val secondSeed = EmitContinuation.seed()
            val thirdSeed = EmitContinuation.seed()
            val view = dispatch(nextArgs, EmitContinuation.seed(), secondSeed,
                thirdSeed, -2084151781, firstSeed, 2084151781) as GraphicView?
            val current = primaryState
            // current is primaryState as the nested call left it. flipped + doubled equals current
            // + 41. For example, 56 gives 97, which is odd, so the view is returned; an even sum
            // throws NullPointerException instead.
            val flipped = (current and 0x29.inv()) or (current.inv() and 0x29)
            val doubled = -(-((current and 0x29) shl 1))
            val next = (flipped xor doubled) + ((doubled and flipped) shl 1)
            secondaryState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return view
        }
    }

    /**
     * 156479072 goes to key4 and -156479071 to key6. The seeds fill the other keys.
     */
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val firstSeed = EmitContinuation.seed()
        val secondSeed = EmitContinuation.seed()
        val thirdSeed = EmitContinuation.seed()
        return dispatch(args, EmitContinuation.seed(), secondSeed, thirdSeed, 156479072,
            firstSeed, -156479071)
    }
}
