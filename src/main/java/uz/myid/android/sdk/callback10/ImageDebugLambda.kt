/*
 * Returns the ImageView with id R.ViewIds.imgDebug from the owning ContentScreen through dispatch.
 * One select outcome performs the lookup and advances the shared state. The other calls dispatch
 * again with a fixed key pair, casts the nested result to ImageView? and then checks the parity of
 * the updated state. primaryState and secondaryState are static companion fields shared by every
 * instance.
 */
package uz.myid.android.sdk.callback10

import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.callback11.RowFactory

/**
 * owner is read only on the lookup path.
 */
internal class ImageDebugLambda(@JvmField val owner: ContentScreen) : Lambda<Any?>(0), Function0<Any?> {

    companion object {
        @JvmField
        var primaryState = 0

        @JvmField
        var secondaryState = 1

        // Opaque branch selection; one path recurses with a second set of keys.
        @JvmStatic
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        fun dispatch(key1: Int, key2: Int, key3: Int, args: Array<Any?>, key4: Int, key5: Int, key6: Int): Any? {
            val notKey5 = key5.inv()
            val firstMix = (key3.inv() or notKey5).inv()
            val secondMix = key1.inv() or (notKey5 or key3).inv()
            val thirdMix = key3 or key1 or notKey5
            val mixed = DrawHelpers.scramble(key6, -1141649966, 1635157569 * key2 + (key1 + key5 + key4))
            // A result other than 1 takes the nested path, with -1340128593 as key1 and 1340128594
            // as key5. A result of 1 does the lookup below.
            if (DrawHelpers.select(
                    mixed, -671350784,
                    key6 * 37969358 + (key2 * -1382509809 + (key4 * 1521345871 +
                        (thirdMix * 227 + (secondMix * -227 + (firstMix * -227 + (key5 * 1521346098 + (key1 * 1521345644 + 2088555610))))))),
                    -1069809664,
                    1631846400 * mixed + (1566572544 * key6 + (1462763520 * key2 + (1798307840 * key4 + (-1309823443 * thirdMix +
                        (1309823443 * secondMix + (firstMix * 1309823443 + (488484398 * key5 + (-1186836012 * key1 - 711983104))))))))
                ) != 1
            ) {
                val lambda = args[0] as ImageDebugLambda
                val state = secondaryState
                val common = state and 0x21
                val union = -(-(state or 0x21))
                // common + union equals state + 33, so from secondaryState 1 primaryState becomes
                // 34.
                primaryState = ((common and union) + (union or common)) % 128
                val nextArgs = arrayOf<Any?>(lambda)
                val firstSeed = RowFactory.seed()
                val secondSeed = RowFactory.seed()
                val view = dispatch(-1340128593, RowFactory.seed(), firstSeed, nextArgs,
                    secondSeed, 1340128594, RowFactory.seed()) as ImageView?
                val shifted = primaryState + 22
                // inv(shifted) + 2·shifted equals shifted - 1, so next is primaryState + 21, using
                // primaryState as the nested call left it. For example, 34 gives 55, which is odd,
                // and the view is returned.
                val next = shifted.inv() + (shifted shl 1)
                secondaryState = next % 128
                if (next % 2 == 0) {
                    // Deliberate crash on the unexpected parity.
                    val fail = 10 / 0
                }
                return view
            }
            val lambda = args[0] as ImageDebugLambda
            val state = primaryState
            // blendMod receives twice state | 0x2f, the complement of -(state xor 0x2f), 1 and
            // 128.
            secondaryState = DrawHelpers.blendMod(((state xor 0x2f) or (state and 0x2f)) shl 1,
                (-((state.inv() and 0x2f) or (state and 0x2f.inv()))).inv(), 1, 128)
            val view = lambda.owner.findViewById<ImageView>(R.ViewIds.imgDebug)
            val current = secondaryState
            val doubled = (current or 5) shl 1
            val negated = -(current xor 5)
            // The sum equals current + 5, so primaryState becomes secondaryState + 5 modulo 128.
            primaryState = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
            return view
        }
    }

    /**
     * 1962784427 goes to key1 and -1962784427 to key5. The seeds fill key2, key3, key4 and key6.
     */
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val firstSeed = RowFactory.seed()
        val secondSeed = RowFactory.seed()
        return dispatch(1962784427, RowFactory.seed(), firstSeed, args, secondSeed, -1962784427,
            RowFactory.seed())
    }
}
