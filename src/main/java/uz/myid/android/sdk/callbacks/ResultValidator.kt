/*
 * Decides, as a CaretIterator, whether iteration over a CaretString can go on. It does so by
 * comparing an Int from the inherited dispatch with an Int that CaretString.dispatch returns for a
 * CaretString, also taken from dispatch. A cursor greater than that limit ends iteration with
 * false; otherwise hasNext returns true. Either outcome rewrites one of two companion counters
 * that all instances share: lastValue on the false path and index on the true path.
 */
package uz.myid.android.sdk.callbacks

import lazylist.DrawHelpers
import uz.myid.android.sdk.callback11.EntropySource
import uz.myid.android.sdk.api.client.MyIdClient.RowFactory
import uz.myid.android.sdk.core.flow.GuideCallbackHandler.GuideCallbackHandlerLambda
import uz.myid.android.sdk.callback2.CaretString

/**
 * The constructor passes caretString, position and flags to CaretIterator unchanged.
 */
internal class ResultValidator(caretString: CaretString, position: Int, flags: Int) : CaretIterator(caretString, position, flags) {
    override fun hasNext(): Boolean {
        // Opaque predicate: both sides reduce to fixed values, so the first branch is never taken
        val seed = GuideCallbackHandlerLambda.seed()
        val inverted = seed.inv()
        val notSeed = (inverted or seed) and inverted
        val seedCopy = notSeed.inv()
        val xnorK = (0x8b6db819.toInt() and seedCopy) or (notSeed and 0x749247e6)
        val kOutsideSeed = 0x8b6db819.toInt() and notSeed
        val seedOutsideK = ((kOutsideSeed and xnorK) or (xnorK xor kOutsideSeed)).inv()
        val seedInL = seed and 0xdc945bb5.toInt()
        val xnorL = (0x236ba44a and inverted) or seedInL
        val seedOutsideL = 0x236ba44a and seed
        val lOutsideSeed = ((xnorL and seedOutsideL) or (xnorL xor seedOutsideL)).inv()
        val overlapA = seedOutsideK and lOutsideSeed
        val unionA = (seedOutsideK or lOutsideSeed) and overlapA.inv()
        val scaledA = -(-(((unionA and overlapA) or (unionA xor overlapA)) * 1900))
        val sharedA = 0x2bc38269 and scaledA
        val mergedA = -(-((scaledA xor 0x2bc38269) or sharedA))
        val partA = (sharedA and mergedA) + (mergedA or sharedA)
        val xnorL2 = (seedCopy and 0xdc945bb5.toInt()) or (notSeed and 0x236ba44a)
        val lOutsideSeed2 = notSeed and 0xdc945bb5.toInt()
        val seedOutsideL2 = ((lOutsideSeed2 and xnorL2) or (xnorL2 xor lOutsideSeed2)).inv()
        val seedOrNotK = seed or 0x749247e6
        val outsideSeedOrNotK = seedOrNotK.inv()
        val kOutsideSeed2 = (seedOrNotK or outsideSeedOrNotK) and outsideSeedOrNotK
        val overlapB = seedOutsideL2 and kOutsideSeed2
        val unionB = (kOutsideSeed2 or seedOutsideL2) and overlapB.inv()
        val scaledB = ((unionB and overlapB) or (unionB xor overlapB)) * -950
        val partB = (partA xor scaledB) + ((scaledB and partA) shl 1)
        val seedInK = ((inverted xor 0x749247e6) or (inverted and 0x749247e6)).inv()
        val seedXorL = (inverted and 0xdc945bb5.toInt()) or seedOutsideL
        val outsideSeedAndL = ((seedXorL and seedInL) or (seedXorL xor seedInL)).inv()
        val overlapC = seedInK and outsideSeedAndL
        val unionC = (seedInK or outsideSeedAndL) and overlapC.inv()
        val scaledC = ((unionC and overlapC) or (unionC xor overlapC)) * 950
        val lhs = (partB and scaledC) + (scaledC or partB)
        val identity = System.identityHashCode(this)
        val withM = (0xf6fff67a.toInt() and identity) or (0xf6fff67a.toInt() xor identity)
        val notWithM = withM.inv()
        val outsideM = (withM or notWithM) and notWithM
        val sharedN = 0x39cf5dbf and identity
        val differN = (0x39cf5dbf or identity) and sharedN.inv()
        val withN = (differN and sharedN) or (differN xor sharedN)
        val notWithN = withN.inv()
        val outsideN = (withN or notWithN) and notWithN
        val outsideEither = (outsideN.inv() and outsideM) or (outsideM.inv() and outsideN)
        val outsideBoth = outsideM and outsideN
        val scaledD = -(-(((outsideBoth and outsideEither) or (outsideEither xor outsideBoth)) * 69))
        val sharedP = 0xc0245d.inv() and scaledD
        val partD = ((scaledD or 0xff3fdba2.toInt()) and sharedP.inv()) + (sharedP shl 1)
        val sharedQ = 0xc6f7f27a.toInt() and identity
        val outsideQ = (((0xc6f7f27a.toInt() or identity) and sharedQ.inv()) or sharedQ).inv()
        val withR = (outsideQ and 0x30080400) or (0x30080400 xor outsideQ)
        val sharedS = 0x9c759bf and identity
        val withS = ((identity or 0x9c759bf) and sharedS.inv()) or sharedS
        val notWithS = withS.inv()
        val outsideS = (withS or notWithS) and notWithS
        val scaledE = ((outsideS and withR) or ((outsideS.inv() and withR) or (withR.inv() and outsideS))) * -69
        val overlapE = partD and scaledE
        val unionE = (scaledE xor partD) or overlapE
        if (lhs <= ((overlapE or unionE) shl 1) - (unionE xor overlapE) - -901291938) {
            val first = EntropySource.sample()
            val second = EntropySource.sample()
            // This iterator is the only element of the argument array, and the result is cast to
            // Int, so this code pair must yield an Int.
            val cursor = dispatch(
                1725407033,
                -1725407031,
                first,
                arrayOf<Any>(this),
                EntropySource.sample(),
                second,
                EntropySource.sample()
            ) as Int
            val caretFirst = EntropySource.sample()
            val caretSecond = EntropySource.sample()
            // A second dispatch on this iterator supplies the CaretString whose limit is read
            // next.
            val caret = dispatch(
                946013396,
                -946013395,
                caretFirst,
                arrayOf<Any>(this),
                EntropySource.sample(),
                caretSecond,
                EntropySource.sample()
            ) as CaretString
            val noiseFirst = RowFactory.noise()
            val noiseSecond = RowFactory.noise()
            val noiseThird = RowFactory.noise()
            // limit comes from CaretString.dispatch applied to the caret obtained above.
            val limit = CaretString.dispatch(
                -1917596449,
                1917596453,
                RowFactory.noise(),
                arrayOf<Any>(caret),
                noiseThird,
                noiseSecond,
                noiseFirst
            ) as Int
            val trap = 35 / 0
            if (cursor > limit) {
                val current = index
                // DrawHelpers.foldMod receives the XOR and the shifted AND of index and 0x3a, with
                // -1 and 128, and its result becomes lastValue before hasNext returns false.
                lastValue = DrawHelpers.foldMod(current xor 0x3a, (current and 0x3a) shl 1, -1, 128)
                return false
            }
        } else {
            val first = EntropySource.sample()
            val second = EntropySource.sample()
            // The same three calls as the other branch follow here, so both branches give the same
            // cursor-against-limit test.
            val cursor = dispatch(
                1725407033,
                -1725407031,
                first,
                arrayOf<Any>(this),
                EntropySource.sample(),
                second,
                EntropySource.sample()
            ) as Int
            val caretFirst = EntropySource.sample()
            val caretSecond = EntropySource.sample()
            val caret = dispatch(
                946013396,
                -946013395,
                caretFirst,
                arrayOf<Any>(this),
                EntropySource.sample(),
                caretSecond,
                EntropySource.sample()
            ) as CaretString
            val noiseFirst = RowFactory.noise()
            val noiseSecond = RowFactory.noise()
            val noiseThird = RowFactory.noise()
            // The iterator stops when cursor exceeds the limit; equal values still count as having
            // a next element.
            if (cursor > CaretString.dispatch(
                    -1917596449,
                    1917596453,
                    RowFactory.noise(),
                    arrayOf<Any>(caret),
                    noiseThird,
                    noiseSecond,
                    noiseFirst
                ) as Int
            ) {
                val current = index
                lastValue = DrawHelpers.foldMod(current xor 0x3a, (current and 0x3a) shl 1, -1, 128)
                return false
            }
        }
        val previous = lastValue
        val shared = previous and 9
        // The XOR part, plus the shifted AND, minus the complement, minus one, reduces to
        // lastValue + 9; with lastValue 0, next is 9.
        val next = ((previous or 9) and shared.inv()) - (shared shl 1).inv() - 1
        // With next = 9, index becomes 9, which is odd, so the call returns true.
        index = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    companion object {
        /**
         * Companion fields, so every ResultValidator reads and writes the same index and
         * lastValue.
         */
        @JvmField
        var index: Int = 1
        @JvmField
        var lastValue: Int = 0
    }
}
