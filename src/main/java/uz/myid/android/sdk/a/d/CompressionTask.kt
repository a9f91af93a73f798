/*
 * Implements the suspend block that `withContext` runs: it builds a `CompressionConfig`, lets the
 * caller's callback fill it, then passes the bitmap through each configured `BitmapFilter` in
 * turn. The coroutine entry points `invoke`, `create` and `invokeSuspend` each pack their
 * arguments into an array and call the companion `dispatch` with a fixed selector pair. `dispatch`
 * then picks one of four branches from a polynomial of those integers. Invoke re-enters `dispatch`
 * to create a bound copy and resume it with `Unit`, and the resume branch does the filtering. The
 * companion statics `guardState` and `guardSeed` are rewritten at almost every step, each derived
 * from the other modulo 128.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "UNCHECKED_CAST",
    "UNUSED_VARIABLE",
    "DIVISION_BY_ZERO"
)

package uz.myid.android.sdk.a.d

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import lazylist.DrawHelpers
import math.ArithmeticHelper
import uz.myid.android.sdk.a.d.b.BitmapFilter
import uz.myid.android.sdk.image.compress.filter.CompressionConfig
import uz.myid.android.sdk.callback11.EntropySource

/**
 * Arity 2 matches a receiver scope plus a continuation. `callback` and `bitmap` are copied into
 * every instance that `create` builds, while `completion` ties that instance to the coroutine
 * waiting for its result.
 */
class CompressionTask(
    @JvmField val callback: (CompressionConfig) -> Unit,
    @JvmField val bitmap: Bitmap,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * `p1` is the coroutine scope and `p2` the completion. The selector pair routes to the branch
     * that creates a bound copy and resumes it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(
            EntropySource.sample(),
            -1142928062,
            EntropySource.sample(),
            arrayOf(this, p1, p2),
            EntropySource.sample(),
            1142928062,
            EntropySource.sample()
        )
    }

    /**
     * `result` is the value the coroutine is resumed with. A failed `Result` is rethrown in the
     * resume branch before any filtering happens.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(
            EntropySource.sample(),
            1236002660,
            EntropySource.sample(),
            arrayOf(this, result),
            EntropySource.sample(),
            -1236002659,
            EntropySource.sample()
        )
    }

    /**
     * The new task keeps this task's callback and bitmap but takes the given completion. The
     * `value` argument is packed into the array, but the create branch never reads it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(
            EntropySource.sample(),
            -1848987889,
            EntropySource.sample(),
            arrayOf(this, value, completion),
            EntropySource.sample(),
            1848987892,
            EntropySource.sample()
        ) as Continuation<Unit>
    }

    companion object {
        /**
         * Shared by every task instance and updated in place by `dispatch`. The bitmap returned by
         * `dispatch` is not computed from these values.
         */
        @JvmField
        var guardState = 0

        @JvmField
        var guardSeed = 1

        @JvmField
        var memoryCalls = 0

        @JvmField
        var memorySnapshot = 0

        // Refreshes the cached total-memory figure only once every 6374524 calls.
        @JvmStatic
        fun sampleMemory(): Int {
            // The counter starts at 0, so the first call reads `Runtime.totalMemory`, truncated to
            // `Int`. Calls numbered 1 through 6374523 return the cached figure, and call 6374524
            // reads it again.
            val calls = memoryCalls
            val remainder = calls % 6374524
            memoryCalls = calls + 1
            if (remainder != 0) {
                return memorySnapshot
            }
            memorySnapshot = Runtime.getRuntime().totalMemory().toInt()
            return memorySnapshot
        }

        // The selector pair picks the resume, create+resume, create or invoke logic.
        @JvmStatic
        fun dispatch(
            jitter: Int,
            selectorLow: Int,
            pad: Int,
            args: Array<Any?>,
            mix: Int,
            selectorHigh: Int,
            salt: Int
        ): Any? {
            val invLow = selectorLow.inv()
            val invHigh = selectorHigh.inv()
            val outerMask = (invLow or invHigh or jitter).inv() or (selectorLow or selectorHigh or jitter).inv()
            val invJitter = jitter.inv()
            val highMask = (invHigh or selectorLow).inv() or (invHigh or invJitter).inv()
            val crossMask = (selectorHigh or jitter).inv() or (invLow or invJitter).inv()
            // `branch` decides the path: 1 runs the filters, 2 creates and resumes, 3 creates, and
            // any other value takes the invoke path.
            val linear = DrawHelpers.squareOfLinear(salt, 483938512, -564018846 * mix + (selectorLow + selectorHigh + pad))
            val branch = DrawHelpers.polynomialValue(
                linear,
                1868693504,
                1098359728 * salt + (578355822 * mix + (1456093799 * pad +
                        (crossMask * 877 + (highMask * -1754 + (outerMask * -877 +
                                (selectorHigh * 1456095553 + (selectorLow * 1456092922 - 824780772))))))),
                2110914560,
                -1135738880 * linear + (452984832 * salt + (1390411776 * mix + (477102080 * pad +
                        (-996813045 * crossMask + (1993626090 * highMask + (996813045 * outerMask +
                                (-1516524009 * selectorHigh + (1473915126 * selectorLow + 752877568))))))))
            )
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        // Invoke path: it forwards the same task, scope and completion to
                        // `dispatch` with the create-and-resume selector pair and returns that
                        // call's result unchanged.
                        val task = args[0] as CompressionTask
                        val scope = args[1]
                        val completion = args[2]
                        val seed = guardSeed
                        val shared = seed and 0x79
                        guardState = DrawHelpers.modCombine((seed or 0x79) and shared.inv(), (shared shl 1).inv(), 1, 128)
                        val forwarded = arrayOf<Any?>(task, scope as CoroutineScope?, completion as Continuation<*>?)
                        val result = dispatch(
                            EntropySource.sample(),
                            -1669062338,
                            EntropySource.sample(),
                            forwarded,
                            EntropySource.sample(),
                            1669062340,
                            EntropySource.sample()
                        )
                        val seedAfter = guardSeed
                        val sharedAfter = seedAfter and 0x59
                        val next = sharedAfter - (-(-((seedAfter xor 0x59) or sharedAfter))).inv() - 1
                        guardState = next % 128
                        if (next % 2 != 0) {
                            val trap = 4 / 0
                        }
                        return result
                    }
                    // Create path: only `args[0]` and `args[2]` are read, so the scope in
                    // `args[1]` has no effect on the copy.
                    val task = args[0] as CompressionTask
                    val completion = args[2] as Continuation<Any?>?
                    val created = CompressionTask(task.callback, task.bitmap, completion)
                    val seed = guardSeed
                    val next = (seed xor 0x55) + ((seed and 0x55) shl 1)
                    guardState = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    return created
                }
                // Create-and-resume: a bound copy is made first, because `invokeSuspend` must run
                // on an instance that owns a completion. The copy is then resumed with
                // `Result.success(Unit)`, which only has to be a non-failure value.
                val task = args[0] as CompressionTask
                val scope = args[1] as CoroutineScope?
                val completion = args[2] as Continuation<*>?
                val state = guardState
                val shared = state and 0x5b
                val mixed = (state xor 0x5b) or shared
                guardSeed = (((shared or mixed) shl 1) - (mixed xor shared)) % 128
                val createArgs = arrayOf<Any?>(task, scope, completion)
                val created = dispatch(
                    EntropySource.sample(),
                    -1848987889,
                    EntropySource.sample(),
                    createArgs,
                    EntropySource.sample(),
                    1848987892,
                    EntropySource.sample()
                ) as CompressionTask
                val resumeArgs = arrayOf<Any?>(created, Result.success(Unit))
                val result = dispatch(
                    EntropySource.sample(),
                    1236002660,
                    EntropySource.sample(),
                    resumeArgs,
                    EntropySource.sample(),
                    -1236002659,
                    EntropySource.sample()
                )
                val stateAfter = guardState
                val next = (stateAfter xor 0x7d) + ((stateAfter and 0x7d) shl 1)
                guardSeed = next % 128
                if (next % 2 == 0) {
                    val trap = 44 / 0
                }
                return result
            }
            // Resume path: `getOrThrow` rethrows the exception inside a failed result, so no
            // config is built when the coroutine was resumed with an error.
            val task = args[0] as CompressionTask
            (args[1] as Result<*>).getOrThrow()
            // A new config is made on every run, so filters added by one run's callback do not
            // carry over to the next.
            val config = CompressionConfig()
            task.callback(config)
            var bitmap: Bitmap = task.bitmap
            val configSeed = CompressionConfig.guardSeed + 89
            CompressionConfig.guardState = configSeed % 128
            if (configSeed % 2 != 0) {
                throw NullPointerException()
            }
            // Filters are applied in the order the config lists them. Each one receives the bitmap
            // produced by the filter before it, so an empty list returns the original
            // `task.bitmap` unchanged.
            val iterator = config.filters.iterator()
            val startState = guardState
            var next = ArithmeticHelper.combine(startState xor 0x38, (startState and 0x38) shl 1, 1, 128)
            while (true) {
                guardSeed = next
                if (!iterator.hasNext()) {
                    break
                }
                val entryState = guardState
                val flipped = (entryState and 0x63.inv()) or (entryState.inv() and 0x63)
                val doubled = -(-((entryState and 0x63) shl 1))
                guardSeed = ((flipped xor doubled) + ((doubled and flipped) shl 1)) % 128
                // An element of `config.filters` that is not a `BitmapFilter` makes this cast
                // throw `ClassCastException`, which ends the run.
                val filter = iterator.next() as BitmapFilter
                val filterState = guardState
                val merged = filterState or 0x31
                val shifted = merged shl 1
                val negated = -((filterState and 0x31).inv() and merged)
                guardSeed = ((shifted xor negated) + ((negated and shifted) shl 1)) % 128
                // Keep transforming until the filter accepts the bitmap.
                while (!filter.satisfies(bitmap)) {
                    val loopSeed = guardSeed
                    guardState = ((((loopSeed xor 0xd) or (loopSeed and 0xd)) shl 1) -
                            ((loopSeed.inv() and 0xd) or (loopSeed and 0xd.inv()))) % 128
                    bitmap = filter.transform(bitmap)
                    val loopState = guardState
                    val toggled = loopState xor 0x23
                    val carry = -(-((loopState and 0x23) shl 1))
                    guardSeed = (((toggled or carry) shl 1) - (carry xor toggled)) % 128
                }
                val exitState = guardState
                next = DrawHelpers.modCombine(
                    (exitState and 0x77.inv()) or (exitState.inv() and 0x77),
                    ((exitState and 0x77) shl 1).inv(),
                    1,
                    128
                )
            }
            val endState = guardState
            val masked = endState and 0x6b
            val joined = -(-(endState or 0x6b))
            guardSeed = ((masked and joined) + (joined or masked)) % 128
            // The returned bitmap is whatever the last transform produced. It may be a new object
            // rather than `task.bitmap`.
            return bitmap
        }
    }
}
