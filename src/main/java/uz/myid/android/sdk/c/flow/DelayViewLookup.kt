/*
 * Resolves the tvDelay TextView of a CaptureSession behind a zero-argument function object. invoke
 * wraps the instance in a one-element array and hands it to the static findDelayView, together
 * with fixed integers and values from CallbackIds.nextFiller. findDelayView derives bit masks from
 * its integer arguments and lets MixedArithmetic.select choose the path. One path looks the view
 * up by ViewIds.tvDelay. The other calls findDelayView again with a different fixed pair, then
 * runs an identity-hash comparison that can throw ArithmeticException before returning the nested
 * result. Nothing is stored between calls; the only state read is the captured session.
 */
package uz.myid.android.sdk.c.flow

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Lambda
import mixing.MixedArithmetic
import uz.genesis.asop.R.ViewIds
import uz.myid.android.sdk.callback10.CallbackIds

/**
 * Holds only the session it reads views from; the arity 0 given to Lambda matches the
 * argument-free invoke.
 */
internal class DelayViewLookup(
    @JvmField val captureSession: CaptureSession
) : Lambda<Any>(0), Function0<Any> {
    companion object {
        /**
         * objects[0] must be the DelayViewLookup instance, or the cast throws ClassCastException.
         * The six integers only steer the branch. The declared result is Any, but both paths hand
         * back a TextView or throw.
         */
        @JvmStatic
        fun findDelayView(
            int0: Int,
            int1: Int,
            int2: Int,
            objects: Array<Any?>,
            int3: Int,
            int4: Int,
            int5: Int,
        ): Any {
            // These masks are bitwise functions of int0, int1 and int5 alone, and they feed only
            // the weighted sums passed to select.
            val notInt1 = int1.inv()
            val sharedBits = (notInt1 or int5).inv()
            val norBits = (int0 or int5).inv()
            val notInt0 = int0.inv()
            val notInt5 = int5.inv()
            val unionBits = sharedBits or norBits or (notInt0 or notInt5 or int1).inv()
            val mixedBits = (notInt1 or int0).inv() or sharedBits or norBits
            val blendedBits = (int5 or int1).inv() or (notInt0 or int5).inv() or (notInt1 or notInt5 or int0).inv()
            // The seed mixes int3 with a weighted sum of the other integers; Int products wrap
            // silently on overflow rather than failing.
            val seed = MixedArithmetic.mix(int3, 458392769, 1880080305 * int2 + (int1 + int0 + int4))
            // The branch taken depends only on the arguments passed in.
            if (MixedArithmetic.select(
                    seed, -1109000192,
                    int3 * -1160779685 + (int2 * -161570901 + (int4 * 319678491 +
                        (blendedBits * 207 + (mixedBits * -414 + (unionBits * 207 + (int0 * 319678284 + (int1 * 319678698 - 2002258816))))))),
                    -1432485888,
                    68288512 * seed + (-973078528 * int3 + (1711276032 * int2 + (1174405120 * int4 + (-407831203 * blendedBits +
                        (815662406 * mixedBits + (unionBits * -407831203 + (1582236324 * int0 + (766573918 * int1 + Int.MIN_VALUE))))))))
                ) != 1
            ) {
                // The nested call reuses the same instance but sets int0/int1 to 400381704 and
                // -400381703. Note that fb and fa reach int4 and int5 in swapped order.
                val lookup = objects[0] as DelayViewLookup
                val args = arrayOf<Any?>(lookup)
                val fa = CallbackIds.nextFiller()
                val fb = CallbackIds.nextFiller()
                val view = findDelayView(
                    400381704, -400381703, CallbackIds.nextFiller(), args, CallbackIds.nextFiller(), fb, fa
                ) as TextView

                // Integrity trap built from the identity hash; divides by zero when the check fails.
                val hash = System.identityHashCode(lookup)
                val notHash = hash.inv()
                // Several steps below are rewritten bit identities. notHashCopy equals notHash,
                // because x and (x or y) is x. keyNorHash reduces to hash and not 0x7bad2164,
                // since (a and K) or (K xor a) is a or K.
                val notHashCopy = notHash and (notHash or hash)
                val keyNorHash = ((notHashCopy and 0x7bad2164) or (0x7bad2164 xor notHashCopy)).inv()
                val weightedNor = -((((keyNorHash and 0x80521e8a.toInt()) or (keyNorHash xor 0x80521e8a.toInt())) * -245).inv())
                // (K xor w) + ((w and K) shl 1) is the carry form of K + w, so offsetNor is
                // weightedNor + 0xf4c9c63e - 1 with wrapping. For example, with 5 and 3: 5 xor 3 =
                // 6 and (5 and 3) shl 1 = 2, giving 8.
                val offsetNor = (0xf4c9c63e.toInt() xor weightedNor) + ((weightedNor and 0xf4c9c63e.toInt()) shl 1) - 1
                val hashKeyShared = 0x7bad2164 and hash
                val hashKeyDiff = hashKeyShared.inv() and (0x7bad2164 or hash)
                val weightedUnion = ((hashKeyDiff and hashKeyShared) or (hashKeyDiff xor hashKeyShared)).inv() * -245
                val doubledUnion = ((offsetNor xor weightedUnion) or (offsetNor and weightedUnion)) shl 1
                val negatedXor = -((weightedUnion and offsetNor.inv()) or (weightedUnion.inv() and offsetNor))
                // The same carry form makes partialSum equal doubledUnion + negatedXor. That is
                // offsetNor + weightedUnion, because 2*(a or b) - (a xor b) = a + b.
                val partialSum = (doubledUnion xor negatedXor) + ((negatedXor and doubledUnion) shl 1)
                val hashKeyUnion = (hash xor 0x7bad2164) or hashKeyShared
                val notHashKeyUnion = hashKeyUnion.inv()
                // (x or not x) and not x is just not x, so clearedUnion is the complement of hash
                // or 0x7bad2164.
                val clearedUnion = (hashKeyUnion or notHashKeyUnion) and notHashKeyUnion
                val weightedCleared = -(-(((clearedUnion and 0x3f28c131) or (0x3f28c131 xor clearedUnion)) * 245))
                // Since -(not x) is x + 1, this reduces to (p and w) + (p or w), which is
                // partialSum + weightedCleared.
                val leftSide = (partialSum and weightedCleared) - (-(-(weightedCleared or partialSum))).inv() - 1

                // identityHashCode stays the same for one object, so hashAgain equals hash, and
                // the right side is fixed by the same instance as the left.
                val hashAgain = System.identityHashCode(lookup)
                val notHashAgain = hashAgain.inv()
                val keyNotShared = 0x36c4cb33 and notHashAgain
                val keyNotDiff = keyNotShared.inv() and (0x36c4cb33 or notHashAgain)
                val keyNotNor = ((keyNotDiff and keyNotShared) or (keyNotDiff xor keyNotShared)).inv()
                val blendedNor = (keyNotNor.inv() and 0xfd72ab2d.toInt()) or (keyNotNor and 0x28d54d2)
                val maskedNor = keyNotNor and 0xfd72ab2d.toInt()
                val weightedBlend = -(-(((maskedNor and blendedNor) or (blendedNor xor maskedNor)) * -90))
                val blendShared = 0xb33e3ebe.toInt() and weightedBlend
                val blendDiff = (weightedBlend or 0xb33e3ebe.toInt()) and blendShared.inv()
                val blendCarry = -(-(blendShared shl 1))
                val blendSum = (blendDiff xor blendCarry) + ((blendDiff and blendCarry) shl 1)
                val partialUnion = keyNotShared or (0xc93b34cc.toInt() and hashAgain)
                val keyHashShared = 0x36c4cb33 and hashAgain
                val fullUnion = (partialUnion and keyHashShared) or (partialUnion xor keyHashShared)
                val notFullUnion = fullUnion.inv()
                val clearedFull = (fullUnion or notFullUnion) and notFullUnion
                val fullShared = clearedFull and 0x2844012
                val fullDiff = (clearedFull or 0x2844012) and fullShared.inv()
                val weightedFull = -(-(((fullDiff and fullShared) or (fullDiff xor fullShared)) * -45))
                val sumShared = blendSum and weightedFull
                val sumCarry = ((blendSum xor weightedFull) or sumShared) shl 1
                val negatedSumDiff = -((weightedFull or blendSum) and sumShared.inv())
                val maskedComplement =
                    ((0x28d54d2 and notHashAgain) or (hashAgain and 0xfd72ab2d.toInt()) or (0x28d54d2 and hashAgain)).inv()
                val keyXorMask = 0x36c4cb33 xor maskedComplement
                val keyAndMask = 0x36c4cb33 and maskedComplement
                val keyMaskUnion = (keyAndMask and keyXorMask) or (keyXorMask xor keyAndMask)
                val clearedAgain = (hashAgain or notHashAgain) and notHashAgain
                val clearedShared = clearedAgain and 0xfd72ab2d.toInt()
                val clearedDiff = (clearedAgain or 0xfd72ab2d.toInt()) and clearedShared.inv()
                val clearedUnionAgain = (clearedDiff and clearedShared) or (clearedDiff xor clearedShared)
                val notClearedUnion = clearedUnionAgain.inv()
                val finalMask = (clearedUnionAgain or notClearedUnion) and notClearedUnion
                val rightSide = (sumCarry and negatedSumDiff) + (negatedSumDiff or sumCarry) -
                    (((finalMask and keyMaskUnion) or ((finalMask.inv() and keyMaskUnion) or (keyMaskUnion.inv() and finalMask))) * 45).inv() - 1
                if (leftSide > rightSide) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 43 / 0
                }
                // Reached only when the comparison does not trap; it returns the TextView from the
                // nested call, not a fresh lookup.
                return view
            }
            // Direct lookup. A null from findViewById or a view of another class makes the cast to
            // TextView throw.
            return (objects[0] as DelayViewLookup).captureSession.findViewById<View>(ViewIds.tvDelay) as TextView
        }
    }

    /**
     * The int0/int1 pair -1545321577 and 1545321577 differs from the pair the nested call passes,
     * and the branch depends on these values.
     */
    override fun invoke(): Any {
        val args = arrayOf<Any?>(this)
        val fa = CallbackIds.nextFiller()
        val fb = CallbackIds.nextFiller()
        return findDelayView(-1545321577, 1545321577, CallbackIds.nextFiller(), args, CallbackIds.nextFiller(), fb, fa)
    }
}
