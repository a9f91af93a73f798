/*
 * Returns the ImageView with id R.ViewIds.imgCheck from the owning ContentScreen. invoke passes
 * the lambda to dispatch. One select outcome calls dispatch again with a fixed key pair and
 * returns the nested result. The other does the lookup and then compares a score built from a
 * CaptureTransform seed against a value built from the instance's identity hash, throwing
 * NullPointerException when the score does not exceed it. The shared static primaryState and
 * secondaryState advance on each pass, and their parity decides which sub-paths throw.
 */
package uz.myid.android.sdk.callback10

import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.genesis.asop.R

/**
 * owner is read only on the lookup path.
 */
internal class ImageCheckLambda(@JvmField val owner: ContentScreen) : Lambda<Any?>(0), Function0<Any?> {

    companion object {
        @JvmField
        var primaryState = 0

        @JvmField
        var secondaryState = 1

        // Opaque branch selection; one path recurses with a second set of keys.
        @JvmStatic
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        fun dispatch(key1: Int, key2: Int, key3: Int, args: Array<Any?>, key4: Int, key5: Int, key6: Int): ImageView? {
            // Masks of key3, key4 and key5, used only as select inputs.
            val firstMix = (key3 or key4).inv() or key5
            val notKey3 = key3.inv()
            val secondMix = (key5.inv() or notKey3 or key4).inv()
            val thirdMix = (key4 or key5).inv() or (notKey3 or key4.inv()).inv()
            val mixed = DrawHelpers.scramble(key6, 2077170981, 1616745821 * key2 + (key3 + key5 + key1))
            // A result other than 1 takes the nested path, with 717400430 as key3 and -717400429
            // as key5. A result of 1 takes the lookup-and-compare path.
            if (DrawHelpers.select(
                    mixed, -138936320,
                    key6 * 609114465 + (key2 * 397062201 + (key1 * -1558553459 +
                        (thirdMix * 457 + (secondMix * 457 + (firstMix * -457 + (key5 * -1558553002 + (key3 * -1558553916 + 318941677))))))),
                    1630011392,
                    345505792 * mixed + (904921088 * key6 + (-395313152 * key2 + (321912832 * key1 + (484569389 * thirdMix +
                        (secondMix * 484569389 + (-484569389 * firstMix + (806482222 * key5 + (-162656556 * key3 + 1587019776))))))))
                ) != 1
            ) {
                val lambda = args[0] as ImageCheckLambda
                val state = primaryState
                val doubled = ((state xor 7) or (state and 7)) shl 1
                val negated = -((state.inv() and 7) or (state and 7.inv()))
                // doubled + negated equals state + 7. From primaryState 0 it gives 7, which is
                // odd, so the non-throwing branch runs.
                val next = (doubled xor negated) + ((negated and doubled) shl 1)
                secondaryState = next % 128
                val parity = next % 2
                val nextArgs = arrayOfNulls<Any?>(1)
                // On even parity the nested dispatch still runs, then NullPointerException is
                // thrown and the nested result is lost.
                if (parity == 0) {
                    nextArgs[0] = lambda
                    val seed = CaptureTransform.seed()
                    dispatch(CaptureTransform.seed(), CaptureTransform.seed(), 717400430, nextArgs, seed, -717400429,
                        CaptureTransform.seed())
                    throw NullPointerException()
                }
                nextArgs[0] = lambda
                val seed = CaptureTransform.seed()
                val view = dispatch(CaptureTransform.seed(), CaptureTransform.seed(), 717400430, nextArgs, seed,
                    -717400429, CaptureTransform.seed())
                // Uses secondaryState as the nested call left it, plus 45.
                primaryState = (secondaryState + 45) % 128
                return view
            }
            val lambda = args[0] as ImageCheckLambda
            val state = secondaryState
            // -2 - inv(y) equals y - 1, and y is state + 0x60, so next is state + 95. A
            // secondaryState of 1 gives 96, which is even, so the lookup proceeds without the
            // division.
            val next = -2 - ((state xor 0x60) + ((state and 0x60) shl 1)).inv()
            primaryState = next % 128
            val view: ImageView?
            if (next % 2 != 0) {
                view = lambda.owner.findViewById<ImageView>(R.ViewIds.imgCheck)
                // Deliberate crash on the unexpected parity.
                val fail = 17 / 0
            } else {
                view = lambda.owner.findViewById<ImageView>(R.ViewIds.imgCheck)
            }
            // Integrity check mixing a seed with this instance's identity hash.
            val seed = CaptureTransform.seed()
            // seedScore depends only on this one seed, through masked NOR and OR steps and
            // multiplications by -272 and 272 that wrap on Int overflow.
            val notSeed = seed.inv()
            val maskedNotSeed = 0xb9d7dbff.toInt() and notSeed
            val maskedXor = (0xb9d7dbff.toInt() or notSeed) and maskedNotSeed.inv()
            val firstNor = ((maskedXor and maskedNotSeed) or (maskedXor xor maskedNotSeed)).inv()
            val blended = (notSeed and 0xfe7bffda.toInt()) or (0x1840025 and seed)
            val seedHighBits = 0xfe7bffda.toInt() and seed
            val secondNor = ((blended and seedHighBits) or (blended xor seedHighBits)).inv()
            val scaledFirst = ((secondNor and firstNor) or (firstNor xor secondNor)) * -272
            val scaledXor = 0xf64bb73a.toInt() xor scaledFirst
            val firstSum = (((scaledFirst and 0xf64bb73a.toInt()) or scaledXor) shl 1) - (-scaledXor).inv() - 1
            val thirdNor = ((0x81969027.toInt() and seed) or (0x81969027.toInt() xor seed)).inv()
            val scaledSecond = ((thirdNor and 0x38414bd8) or (0x38414bd8 xor thirdNor)) * -272
            val sumAnd = firstSum and scaledSecond
            val sumOr = (firstSum xor scaledSecond) or sumAnd
            val secondSum = (sumAnd and sumOr) + (sumOr or sumAnd)
            val fourthNor = ((seed and 0x7e696fd8) or (0x7e696fd8 xor seed)).inv()
            val swapped = (fourthNor.inv() and 0xc63ab402.toInt()) or (0x39c54bfd and fourthNor)
            val swappedLow = fourthNor and 0xc63ab402.toInt()
            val scaledThird = -(-(((swappedLow and swapped) or (swapped xor swappedLow)) * 272))
            val seedScore = (secondSum and scaledThird) + (scaledThird or secondSum)
            // The right-hand side of the comparison depends only on
            // System.identityHashCode(lambda). That hash can differ per instance and per run, so
            // whether the throw fires cannot be read from the constants alone.
            val identity = System.identityHashCode(lambda)
            val notIdentity = identity.inv()
            val lowNot = 0xb6c9c8a3.toInt() and notIdentity
            val identityMix = (identity and 0x4936375c) or lowNot
            val identityLow = 0xb6c9c8a3.toInt() and identity
            val identityNor = ((identityLow and identityMix) or (identityMix xor identityLow)).inv()
            val flipped = 0x1122148 xor identityNor
            val flippedLow = identityNor and 0x1122148
            val identityBits = (flippedLow and flipped) or (flipped xor flippedLow)
            val identityScaled = identityBits * 992 + 1927668006
            val combined = (notIdentity and 0x4936375c) or (lowNot or (notIdentity.inv() and 0x4936375c))
            val combinedLow = combined and 0x835b296a.toInt()
            val combinedXor = (combined or 0x835b296a.toInt()) and combinedLow.inv()
            val combinedNor = ((combinedXor and combinedLow) or (combinedXor xor combinedLow)).inv()
            val overlap = identityBits and combinedNor
            val overlapScaled = -((((combinedNor or identityBits) and overlap.inv()) or overlap) * -496).inv()
            val identityHigh = 0x835b296a.toInt() and identity
            val identityXor = (identity or 0x835b296a.toInt()) and identityHigh.inv()
            // A strictly greater seedScore returns the found view. An equal or smaller one throws
            // NullPointerException after the lookup has already run.
            if (seedScore <= -2 - ((identityScaled and overlapScaled) + (overlapScaled or identityScaled)).inv() -
                (-(-(((identityXor and identityHigh) or (identityXor xor identityHigh)) * 496))).inv() - 1
            ) {
                throw NullPointerException()
            }
            return view
        }
    }

    /**
     * 1587739118 goes to key3 and -1587739118 to key5. The seed stored first becomes key4, and the
     * inline seed calls fill key1, key2 and key6, evaluated left to right.
     */
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val seed = CaptureTransform.seed()
        return dispatch(CaptureTransform.seed(), CaptureTransform.seed(), 1587739118, args, seed, -1587739118,
            CaptureTransform.seed())
    }
}
