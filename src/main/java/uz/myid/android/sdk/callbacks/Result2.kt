/*
 * Holds a CaretString, an extracted string, an integer affinity and a completion flag, and sends
 * equals, hashCode and toString through one static dispatch method. That method also reads single
 * fields, builds a hash and makes a copy with reversed text. Each override gathers four values
 * from ActivityFinishAction.cachedPid and packs its receiver, plus the compared object for equals,
 * into an argument array. It then calls dispatch with a fixed pair of codes. dispatch mixes those
 * inputs through DrawHelpers.mix and DrawHelpers.select and branches on the result. Every branch
 * also rewrites the companion counters state or savedState, which all instances share, so each
 * call changes them for the next.
 */
package uz.myid.android.sdk.callbacks

import lazylist.DrawHelpers
import math.ArithmeticHelper
import uz.myid.android.sdk.api.client.MyIdClient.RowFactory
import uz.myid.android.sdk.callback8.ActivityFinishAction
import uz.myid.android.sdk.callback2.CaretString

/**
 * A value with four fields exposed as JVM fields; none of the overrides reads the fields directly,
 * because all of them hand the instance to dispatch.
 */
internal class Result2(@JvmField val formattedText: CaretString, @JvmField val extractedValue: String, @JvmField val affinity: Int, @JvmField val complete: Boolean) {
    /**
     * The three cachedPid values are passed in reverse order as salt, nonce and tweak, and a
     * fourth call supplies seed; both this and other travel in the argument array.
     */
    override fun equals(other: Any?): Boolean {
        val first = ActivityFinishAction.cachedPid()
        val second = ActivityFinishAction.cachedPid()
        val third = ActivityFinishAction.cachedPid()
        // The result is cast to Boolean, so this code pair must reach a branch that returns a
        // Boolean, or the cast throws ClassCastException.
        return dispatch(
            -1914697070, 1914697072, ActivityFinishAction.cachedPid(), arrayOf<Any?>(this, other),
            third,
            second,
            first
        ) as Boolean
    }

    /**
     * Same calling pattern as equals, with only this in the array; the result is cast to Int.
     */
    override fun hashCode(): Int {
        val first = ActivityFinishAction.cachedPid()
        val second = ActivityFinishAction.cachedPid()
        val third = ActivityFinishAction.cachedPid()
        return dispatch(
            -1129331194, 1129331200, ActivityFinishAction.cachedPid(), arrayOf<Any?>(this),
            third,
            second,
            first
        ) as Int
    }

    /**
     * Same calling pattern again; the result is cast to String.
     */
    override fun toString(): String {
        val first = ActivityFinishAction.cachedPid()
        val second = ActivityFinishAction.cachedPid()
        val third = ActivityFinishAction.cachedPid()
        return dispatch(
            -1476120051, 1476120051, ActivityFinishAction.cachedPid(), arrayOf<Any?>(this),
            third,
            second,
            first
        ) as String
    }

    companion object {
        /**
         * Starts at 1 and is rewritten by dispatch branches, mostly as a previous counter plus a
         * constant reduced modulo 128, so nonnegative inputs keep it within 0..127.
         */
        @JvmField
        var state: Int = 1
        /**
         * Counterpart of state: most branches read one of the two counters and write the other.
         */
        @JvmField
        var savedState: Int = 0
        /**
         * Last value read from Runtime.freeMemory, kept between calls by sampleFreeMemory.
         */
        @JvmField
        var cachedFreeMemory: Int = 0
        /**
         * Counts calls to sampleFreeMemory and picks which calls refresh the cache.
         */
        @JvmField
        var callCount: Int = 0

        @JvmStatic
        fun sampleFreeMemory(): Int {
            val e = callCount % 5895758
            callCount++
            if (e != 0) return cachedFreeMemory
            // toInt keeps only the low 32 bits of the Long byte count.
            cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
            return cachedFreeMemory
        }

        @JvmStatic
        fun dispatch(code: Int, codeOffset: Int, seed: Int, args: Array<Any?>, salt: Int, nonce: Int, tweak: Int): Any? {
            val invertedOffset = codeOffset.inv()
            val invertedTweak = tweak.inv()
            // These three values are bitwise combinations of code, the complement of codeOffset
            // and the complement of tweak; they feed the select arguments below alongside the raw
            // inputs.
            val anyInverted = code or invertedOffset or invertedTweak
            val neither = (tweak or invertedOffset).inv()
            val mixedInverted = (invertedOffset or invertedTweak).inv() or code.inv()
            // hashed depends on seed directly and on the sum of code, codeOffset and nonce added
            // to salt scaled by a constant, and it is passed to select both alone and inside its
            // last argument.
            val hashed = DrawHelpers.mix(seed, -1176924877, -1537480081 * salt + (code + codeOffset + nonce))
            // Picks the member to run from the mixed selector arguments
            val selected = DrawHelpers.select(
                hashed,
                -1647378432,
                seed * -595421667 + (salt * -758184159 + (nonce * 1018572655
                        + (mixedInverted * 431 + (neither * 431 + (anyInverted * -431 + (codeOffset * 1018572224 + (code * 1018573086 + 1206756779))))))),
                1518272512,
                1201733632 * hashed + (-1044512768 * seed + (1226178560 * salt + (1263140864 * nonce + (-1588055615 * mixedInverted
                        + (neither * -1588055615 + (1588055615 * anyInverted + (-1443770816 * codeOffset + (-324914750 * code - 1179058176))))))))
            )
            // Branches 1 to 7 cover the field reads, equality, hashing and copying; any other
            // selector value falls through to building the toString text.
            when (selected) {
                1 -> {
                    val result = args[0] as Result2
                    val current = state
                    val flipped = current xor 9
                    val carry = (current and 9) shl 1
                    // XOR plus the carry bits shifted left is ordinary addition, so this stores
                    // (state + 9) % 128; for example, state 1 gives 10.
                    savedState = ((flipped xor carry) + ((flipped and carry) shl 1)) % 128
                    val i = result.affinity
                    // This overwrites the earlier value with (state + 49) % 128, since doubling
                    // the OR and subtracting the XOR also adds; state 1 gives 50. The branch
                    // returns affinity.
                    savedState = (((current or 0x31) shl 1) - (0x31 xor current)) % 128
                    return i
                }

                2 -> {
                    val mismatch = false
                    val result = args[0] as Result2
                    val o = args[1]
                    var saved = savedState
                    val doubled = ((saved xor 0x67) or (saved and 0x67)) shl 1
                    val negated = -((saved and 0x67.inv()) or (saved.inv() and 0x67))
                    // This reduces to (savedState + 103) % 128; with savedState 0, state becomes
                    // 103.
                    val current = (((doubled or negated) shl 1) - (doubled xor negated)) % 128
                    state = current
                    // Identical references take this path first and set state to (savedState + 79)
                    // % 128.
                    if (result === o) {
                        saved += 79
                        state = saved % 128
                        return true
                    }
                    if (o !is Result2) {
                        val shared = current and 0x5d
                        val merged = current or 0x5d
                        // AND plus OR of two values equals their sum, so sum is current + 93.
                        val sum = (shared and merged) + (shared or merged)
                        savedState = sum % 128
                        val outcome = if (sum % 2 != 0) true else mismatch
                        val sharedLow = current and 0x1f
                        val mergedLow = (current xor 0x1f) or sharedLow
                        savedState = ((sharedLow and mergedLow) + (sharedLow or mergedLow)) % 128
                        return outcome
                    }
                    // Fields are compared in declaration order (formattedText with CaretString's
                    // equals, then extractedValue, affinity and complete), and the comparisons
                    // that return stop at the first difference with false.
                    if (result.formattedText != o.formattedText) {
                        val latest = state
                        savedState = DrawHelpers.foldMod(latest xor 0x16, (latest and 0x16) shl 1, -1, 128)
                        return mismatch
                    }
                    if (result.extractedValue != o.extractedValue) {
                        val latest = state
                        // flipped and carry split latest + 0x71 into its XOR and carry parts, and
                        // the next line adds them back, so sum is latest + 113.
                        val flipped = (latest and 0x71.inv()) or (latest.inv() and 0x71)
                        val carry = -(-((latest and 0x71) shl 1))
                        val sum = ((flipped or carry) shl 1) - (carry xor flipped)
                        savedState = sum % 128
                        if (sum % 2 != 0) {
                            throw NullPointerException()
                        }
                    } else {
                        if (result.affinity != o.affinity) {
                            val latest = state
                            val shared = latest and 0x63
                            val merged = (latest xor 0x63) or shared
                            // shared and merged here are the AND and OR of latest and 0x63, so
                            // savedState becomes (latest + 99) % 128.
                            savedState = ((shared and merged) + (merged or shared)) % 128
                            return mismatch
                        }
                        // At this point all four fields match; state becomes (savedState + 41) %
                        // 128.
                        if (result.complete == o.complete) {
                            val latestSaved = savedState
                            val sum = (latestSaved xor 0x29) + ((latestSaved and 0x29) shl 1)
                            state = sum % 128
                            if (sum % 2 == 0) {
                                throw NullPointerException()
                            }
                            return true
                        }
                        val latest = state
                        // Doubling the OR and subtracting the XOR gives (latest + 101) % 128; for
                        // latest 10, step is 111.
                        val step = (((latest or 0x65) shl 1) - (latest xor 0x65)) % 128
                        savedState = step
                        val flipped = step xor 0x33
                        val doubledStep = ((step and 0x33) or flipped) shl 1
                        val negatedStep = -flipped
                        // doubledStep plus negatedStep reduces to step + 51 before the modulo.
                        val sum = ((doubledStep or negatedStep) shl 1) - (negatedStep xor doubledStep)
                        state = sum % 128
                        if (sum % 2 == 0) {
                            throw NullPointerException()
                        }
                    }
                    return mismatch
                }

                3 -> {
                    val result = args[0] as Result2
                    val current = state
                    val flipped = (current and 0x31.inv()) or (current.inv() and 0x31)
                    val carry = (0x31 and current) shl 1
                    // The split XOR and carry add back to state + 49, so state 1 gives savedState
                    // 50.
                    val step = ((flipped and carry) + (carry or flipped)) % 128
                    savedState = step
                    val str = result.extractedValue
                    val merged = step or 0x19
                    val doubled = merged shl 1
                    val negated = -(merged and (step and 0x19).inv())
                    // doubled + negated equals step + 25, so with step 50, state becomes 75; the
                    // branch returns extractedValue.
                    state = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
                    return str
                }

                4 -> {
                    val result = args[0] as Result2
                    val saved = savedState
                    // ArithmeticHelper.foldMod receives the XOR and shifted-AND parts of
                    // savedState and 8 with the arguments 1 and 128.
                    state = ArithmeticHelper.foldMod(saved xor 8, (saved and 8) shl 1, 1, 128)
                    val z = result.complete
                    // AND plus OR again equals the plain sum, so sum is savedState + 69; the
                    // branch returns complete.
                    val sum = (saved and 0x45) + (saved or 0x45)
                    state = sum % 128
                    if (sum % 2 == 0) {
                        val trap = 60 / 0
                        return z
                    }
                    return z
                }

                5 -> {
                    val result = args[0] as Result2
                    val current = state
                    val shared = current and 0x73
                    val differ = (current or 0x73) and shared.inv()
                    val carry = -(-(shared shl 1))
                    // differ is the XOR and carry the shifted AND of state and 0x73, so sum is
                    // state + 115; the branch returns formattedText.
                    val sum = (differ xor carry) + ((differ and carry) shl 1)
                    savedState = sum % 128
                    val parity = sum % 2
                    val cs = result.formattedText
                    if (parity != 0) {
                        throw NullPointerException()
                    }
                    return cs
                }

                6 -> {
                    val result = args[0] as Result2
                    val current = state
                    val sum = (current xor 0x56) + ((current and 0x56) shl 1)
                    // ~x + 2x equals x - 1, so savedState becomes (state + 85) % 128.
                    savedState = (sum.inv() + (sum shl 1)) % 128
                    val textHash = result.formattedText.hashCode()
                    val textHashTimes31 = textHash * 31
                    val valueHash = result.extractedValue.hashCode()
                    val identity = System.identityHashCode(result)
                    // The hash is built from the hashCodes of formattedText and extractedValue
                    // together with this object's identity hash; the bitwise lines below combine
                    // those three values before the 31 multipliers are applied.
                    val weighted = textHash * 19468 + valueHash * 628
                    val notIdentity = identity.inv()
                    val notTextHash31 = textHashTimes31.inv()
                    val xorIdentity = (textHashTimes31 and notIdentity) or (identity and notTextHash31)
                    val andIdentity = textHashTimes31 and identity
                    val orIdentity = (xorIdentity and andIdentity) or (xorIdentity xor andIdentity)
                    val notValueHash = valueHash.inv()
                    val xorValue = (notValueHash.inv() and orIdentity) or (orIdentity.inv() and notValueHash)
                    val andValue = orIdentity and notValueHash
                    val termA = ((andValue and xorValue) or (xorValue xor andValue)) * -627
                    val sumA = (weighted and termA) + (weighted or termA)
                    val maskedNot = (notTextHash31 or textHashTimes31) and notTextHash31
                    val xorB = (maskedNot and notIdentity) or (maskedNot.inv() and identity)
                    val andB = maskedNot and identity
                    val orB = (andB and xorB) or (xorB xor andB)
                    val notOrB = orB.inv()
                    val outsideB = (orB or notOrB) and notOrB
                    val xorC = (outsideB.inv() and valueHash) or (outsideB and notValueHash)
                    val andC = outsideB and valueHash
                    val termB = ((andC and xorC) or (xorC xor andC)) * -627
                    val overlapB = sumA and termB
                    val sumB = overlapB - ((termB xor sumA) or overlapB).inv() - 1
                    val outsideIdentity = (notIdentity or identity) and notIdentity
                    val sharedD = outsideIdentity and textHashTimes31
                    val differD = (outsideIdentity or textHashTimes31) and sharedD.inv()
                    val outsideD = ((differD and sharedD) or (differD xor sharedD)).inv()
                    val sharedE = valueHash and identity
                    val differE = (valueHash or identity) and sharedE.inv()
                    val unionE = (sharedE and differE) or (differE xor sharedE)
                    val notUnionE = unionE.inv()
                    val outsideE = (unionE or notUnionE) and notUnionE
                    val overlapF = outsideD and outsideE
                    val differF = (outsideD or outsideE) and overlapF.inv()
                    val termC = -(-(((differF and overlapF) or (differF xor overlapF)) * 627))
                    val combined = ((sumB xor termC) + ((termC and sumB) shl 1)) * 31
                    // -(-(-a)) is -a, and its complement is a - 1, so affinityTerm is affinity -
                    // 1.
                    val affinityTerm = -(-(-result.affinity)).inv()
                    // The addition and the trailing - 1 make this (combined + affinity - 2) * 31.
                    val withAffinity = ((combined xor affinityTerm) + ((affinityTerm and combined) shl 1) - 1) * 31
                    var completeBit = if (result.complete) 1 else 0
                    // Only a true complete updates the counters here: savedState steps by the
                    // value 0x41 and state becomes savedState + 81.
                    if (completeBit != 0) {
                        val latest = state
                        val shared = latest and 0x41
                        val merged = -(-((latest xor 0x41) or shared))
                        savedState = ((shared xor merged) + ((merged and shared) shl 1)) % 128
                        state = (savedState + 81) % 128
                        completeBit = 1
                    }
                    val sharedBit = withAffinity and completeBit
                    val mergedBit = -(-((completeBit xor withAffinity) or sharedBit))
                    // sharedBit and mergedBit are the AND and OR of withAffinity and completeBit,
                    // so hash equals withAffinity + completeBit; for example, 62 with complete
                    // true gives 63.
                    val hash = ((sharedBit or mergedBit) shl 1) - (mergedBit xor sharedBit)
                    // -2 minus the complement of (savedState + 112) equals savedState + 111 before
                    // the modulo.
                    state = (-2 - (savedState + 112).inv()) % 128
                    return hash
                }

                // Builds a new Result2 rather than changing the receiver; affinity and complete
                // are copied as they are.
                7 -> {
                    val result = args[0] as Result2
                    val caretArgs = arrayOf<Any>(result.formattedText)
                    val first = RowFactory.noise()
                    val second = RowFactory.noise()
                    val third = RowFactory.noise()
                    // formattedText is replaced by the CaretString that CaretString.dispatch
                    // returns for the original formattedText.
                    val reversedText =
                        CaretString.dispatch(-427234517, 427234522, RowFactory.noise(), caretArgs,
                            third,
                            second,
                            first) as CaretString
                    val s = result.extractedValue
                    // StringBuilder.reverse flips the character order, so "123" becomes "321".
                    val extractedValue = StringBuilder(s).reverse().toString()
                    val affinity = result.affinity
                    val complete = result.complete
                    val reversed = Result2(reversedText, extractedValue, affinity, complete)
                    val current = state
                    val flipped = current xor 0x29
                    val carry = (current and 0x29) shl 1
                    // flipped + carry adds back to state + 41 before the modulo.
                    savedState = ((flipped and carry) + (carry or flipped)) % 128
                    return reversed
                }

                else -> {
                    val result = args[0] as Result2
                    val formattedText = result.formattedText
                    val extractedText = result.extractedValue
                    val affinity = result.affinity
                    val complete = result.complete
                    // Produces text such as Result(formattedText=…, extractedValue=12, affinity=3,
                    // complete=true), where formattedText is rendered by its own toString.
                    val obj = StringBuilder(
                        StringBuilder(
                            StringBuilder(
                                StringBuilder(
                                    StringBuilder(StringBuilder(StringBuilder("Result(formattedText=").append(formattedText)).append(
                                        ", extractedValue="
                                    )).append(extractedText)
                                ).append(", affinity=")
                            ).append(affinity)
                        ).append(", complete=")
                    ).append(complete)
                        .append(')')
                        .toString()
                    val current = state
                    val sum = (current and 0x52) + (current or 0x52)
                    // sum is state + 82, and ~sum + 2*sum is sum - 1, so savedState becomes (state
                    // + 81) % 128.
                    savedState = (sum.inv() + (sum shl 1)) % 128
                    return obj
                }
            }
        }
    }
}
