/*
 * Runs a two-argument coroutine lambda whose create, invoke and invokeSuspend all pass their
 * arguments to resumeDispatch, which picks one of four branches from a selector computed over its
 * integer arguments. The final branch is the state machine. At label 0 it waits 1000 ms through
 * DelayUtils.delay when withDelay is false. It then gets a Flow reflectively from the owner's
 * source, fed with a value read reflectively from receiver, and passes it to FlowKt.e together
 * with a CallbackTwoHandler. The label field stores the resume point across suspensions, so each
 * suspension returns COROUTINE_SUSPENDED and the next invokeSuspend continues from the stored
 * label.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "UNCHECKED_CAST",
    "DIVISION_BY_ZERO",
    "UNUSED_VARIABLE",
    "DEPRECATION",
)

package uz.myid.android.sdk.callback10

import a.c.d.b.callbackThree
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import coroutine.DelayUtils
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt
import lazylist.DrawHelpers
import uz.myid.android.sdk.internal.runtime.TickSource

/**
 * withDelay, owner and receiver are copied unchanged into each new instance built for a
 * completion, so every step of one run sees the same owner and target.
 */
internal class ResumeStep(
    @JvmField val withDelay: Boolean,
    @JvmField val owner: ChannelOwner,
    @JvmField val receiver: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the first run, 1 once the delay has been
     * started, 2 once the flow has been handed over. Any other value makes the final branch throw
     * IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Passes (this, value, completion) with the pair -1514585426, 1514585428; the result is cast
     * to Continuation<Unit>, which a ResumeStep satisfies as a SuspendLambda.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val params = arrayOf<Any?>(this, value, completion)
        val tickA = TickSource.nextTick()
        val tickB = TickSource.nextTick()
        val tickC = TickSource.nextTick()
        return resumeDispatch(tickB, -1514585426, 1514585428, params, TickSource.nextTick(), tickA, tickC) as Continuation<Unit>
    }

    /**
     * Packs scope and completion with this and dispatches with its own fixed pair; the value
     * returned is whatever the chosen branch yields, including COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val params = arrayOf<Any?>(this, scope, completion)
        val tickA = TickSource.nextTick()
        val tickB = TickSource.nextTick()
        val tickC = TickSource.nextTick()
        return resumeDispatch(tickB, -1709272278, 1709272281, params, TickSource.nextTick(), tickA, tickC)
    }

    /**
     * Only two entries are packed here, while branches 1 to 3 read params[2], so only the final
     * branch can consume this array; params[1] is either the resumed value or a Result.Failure.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val params = arrayOf<Any?>(this, result.value)
        val tickA = TickSource.nextTick()
        val tickB = TickSource.nextTick()
        val tickC = TickSource.nextTick()
        return resumeDispatch(tickB, -1298846420, 1298846420, params, TickSource.nextTick(), tickA, tickC)
    }

    companion object {
        @JvmField
        var tickCounter = 0

        @JvmField
        var lastTick = 0

        @JvmStatic
        fun currentTick(): Int {
            // Refreshes lastTick from SystemClock.elapsedRealtime, truncated to Int, on the first
            // call and then whenever the counter reaches 9061153, 18122306 and so on; every other
            // call returns the cached value.
            val counter = tickCounter
            val shouldRefresh = counter % 9061153 == 0
            tickCounter = counter + 1
            if (shouldRefresh) {
                lastTick = SystemClock.elapsedRealtime().toInt()
            }
            return lastTick
        }

        /**
         * stateA and stateB are companion-wide counters rewritten in every branch and reduced with
         * % 128. For example, the final branch sets stateB to stateA + 0x49 on entry, because (a
         * xor b) + ((a and b) shl 1) equals a + b.
         */
        @JvmField
        var stateA = 0

        @JvmField
        var stateB = 1

        @JvmField
        var keyBytes: ByteArray? = null

        init {
            initKeyBytes()
        }

        // Decodes a string from the delta-encoded byte table into out[0].
        @JvmStatic
        fun unpackString(keySeed: Byte, valueSeed: Byte, lengthUnits: Int, out: Array<Any?>) {
            // Output length is lengthUnits * 4 + 11 bytes. For lengthUnits 1 the buffer holds 15
            // bytes: the first comes from valueSeed * 3 + 99, and each later one is the previous
            // plus key[keyIdx] + 1, with 14 deltas read starting at keySeed * 3 + 4.
            val z = lengthUnits * 4
            var index = valueSeed * 3 + 99
            var keyIdx = keySeed * 3 + 4
            val buf = ByteArray(z + 11)
            val maxIdx = z + 10
            val key = keyBytes
            if (key == null) {
                val sum = maxIdx + keyIdx
                keyIdx++
                index = sum + 1
            }
            var i = 0
            while (true) {
                buf[i] = index.toByte()
                val next = i + 1
                // The final byte is stored before this check, so the loop ends without reading a
                // delta beyond the last slot; ISO_8859_1 turns each byte into exactly one char.
                if (i == maxIdx) {
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                val delta = key!![keyIdx]
                keyIdx++
                index = index + delta + 1
                i = next
            }
        }

        // Routes create, invoke and resume calls by a selector computed from the arguments.
        @JvmStatic
        fun resumeDispatch(
            dispatchMagic: Int,
            tailDispatch: Int,
            tailMagic: Int,
            params: Array<Any?>,
            invokeMagic: Int,
            bridgeMagic: Int,
            dispatchArg: Int,
        ): Any? {
            // The three masks are bitwise combinations of tailDispatch, tailMagic and bridgeMagic.
            // Together with the raw arguments they feed DrawHelpers.squareOfLinear and then
            // DrawHelpers.polynomialValue, and that result is the branch number.
            val tailDispatchInv = tailDispatch.inv()
            val tailMagicInv = tailMagic.inv()
            val bridgeMagicInv = bridgeMagic.inv()
            val maskA = (tailDispatchInv or bridgeMagic).inv() or (tailMagicInv or bridgeMagicInv or tailDispatch).inv()
            val maskB = (bridgeMagic or (tailMagicInv or tailDispatch)).inv() or (tailDispatchInv or bridgeMagicInv).inv()
            val maskC = (tailDispatchInv or tailMagicInv).inv()
            val tailKph =
                DrawHelpers.squareOfLinear(
                    invokeMagic,
                    667302295,
                    563899752 * dispatchArg + (tailMagic + tailDispatch + dispatchMagic),
                )
            val branchSelector =
                DrawHelpers.polynomialValue(
                    tailKph,
                    -1006501888,
                    -913566613 * invokeMagic + (42244168 * dispatchArg + (-901935539 * dispatchMagic
                        + (maskC * 171 + (maskB * 171 + (maskA * 171 + (tailDispatch * -901935710
                        + (tailMagic * -901935710 + 144807674))))))),
                    -1006239744,
                    -1995833344 * tailKph + (1914175488 * invokeMagic + (-1270874112 * dispatchArg
                        + (1906835456 * dispatchMagic + (480671447 * maskC + (maskB * 480671447
                        + (maskA * 480671447 + (1426164010 * tailDispatch + (tailMagic * 1426164010 - 416808960)))))))),
                )

            // Branch 1 acts as invoke, branch 2 acts as create, branch 3 forwards to another
            // selector pair, and every other value runs the coroutine body.
            when (branchSelector) {
                1 -> {
                    val pause = params[0] as ResumeStep
                    val scope = params[1] as CoroutineScope
                    val continuation = params[2] as Continuation<*>
                    val current = stateB
                    val shifted = ((current or 4) shl 1) - (current xor 4)
                    stateA = (shifted.inv() + (shifted shl 1)) % 128
                    val createArgs = arrayOf<Any?>(pause, scope, continuation)
                    val tickA = TickSource.nextTick()
                    val tickB = TickSource.nextTick()
                    val tickC = TickSource.nextTick()
                    // Builds a fresh instance bound to continuation through the same pair create
                    // uses. It then starts that instance at once by resuming it with Unit through
                    // the pair invokeSuspend uses, which is the usual invoke of a suspend lambda.
                    val created = resumeDispatch(tickB, -1514585426, 1514585428, createArgs, TickSource.nextTick(), tickA, tickC) as ResumeStep
                    val resumeArgs = arrayOf<Any?>(created, Unit)
                    val tickD = TickSource.nextTick()
                    val tickE = TickSource.nextTick()
                    val tickF = TickSource.nextTick()
                    val invoked = resumeDispatch(tickE, -1298846420, 1298846420, resumeArgs, TickSource.nextTick(), tickD, tickF)
                    val after = stateB
                    val mixed = (after xor 0x69) - (-(-((after and 0x69) shl 1))).inv() - 1
                    stateA = mixed % 128
                    if (mixed % 2 != 0) {
                        throw NullPointerException()
                    }
                    return invoked
                }

                2 -> {
                    val pause = params[0] as ResumeStep
                    val continuation = params[2] as Continuation<Any?>
                    // The copy shares withDelay, owner and receiver but starts at label 0, so it
                    // runs the body from the beginning.
                    val created = ResumeStep(pause.withDelay, pause.owner, pause.receiver, continuation)
                    val current = stateB
                    val sum = (current and 0x5f) + (current or 0x5f)
                    stateA = sum % 128
                    if (sum % 2 != 0) {
                        throw NullPointerException()
                    }
                    return created
                }

                3 -> {
                    val pause = params[0] as ResumeStep
                    val scope = params[1]
                    val continuation = params[2]
                    val current = stateA
                    val flipped = current xor 0x13
                    val doubled = ((current and 0x13) or flipped) shl 1
                    val negated = -flipped
                    stateB = ((doubled xor negated) + ((doubled and negated) shl 1)) % 128
                    val args = arrayOf<Any?>(pause, scope as CoroutineScope, continuation as Continuation<*>)
                    val tickA = TickSource.nextTick()
                    val tickB = TickSource.nextTick()
                    val tickC = TickSource.nextTick()
                    // No override passes the pair 645172255, -645172254. scope and continuation
                    // are cast before the call, so an argument of the wrong type fails here with
                    // ClassCastException.
                    val invoked = resumeDispatch(tickB, 645172255, -645172254, args, TickSource.nextTick(), tickA, tickC)
                    val after = stateA
                    val low = after and 0x7b
                    val merged = -(-(after or 0x7b))
                    stateB = (((low or merged) shl 1) - (merged xor low)) % 128
                    return invoked
                }

                else -> {
                    val pause = params[0] as ResumeStep
                    val result = params[1]
                    val entry = stateA
                    stateB = ((entry xor 0x49) + ((entry and 0x49) shl 1)) % 128
                    val coroutineSuspended: Any = COROUTINE_SUSPENDED
                    val label = pause.label
                    val target = pause.receiver
                    val owner = pause.owner
                    val needsCollect = when (label) {
                        0 -> {
                            // A failure delivered on resume is rethrown before any other work, in
                            // each of the three valid states.
                            if (result is Result.Failure) throw result.exception
                            // The delay runs only when withDelay is false. label is set to 1
                            // first, so the resumed call lands in case 1 and does not wait again.
                            if (!pause.withDelay) {
                                val current = stateB
                                val low = current and 0xb
                                val merged = -(-((current xor 0xb) or low))
                                stateA = (((low or merged) shl 1) - (merged xor low)) % 128
                                pause.label = 1
                                if (DelayUtils.delay(1000L, pause) === coroutineSuspended) {
                                    val next = (stateA + 59) % 128
                                    stateB = next
                                    val doubled = ((next xor 0x3f) or (next and 0x3f)) shl 1
                                    val negated = -((next.inv() and 0x3f) or (next and 0x3f.inv()))
                                    stateA = ((doubled and negated) + (negated or doubled)) % 128
                                    return coroutineSuspended
                                }
                            }
                            // Reached when there was no delay or when delay returned without
                            // suspending; the flow is then requested within this same call.
                            true
                        }

                        1 -> {
                            if (result is Result.Failure) throw result.exception
                            val current = stateA
                            stateB = ((current and 0x4b) + (current or 0x4b)) % 128
                            true
                        }

                        2 -> {
                            // Case 2 is the return from the flow hand-off, so it skips the flow
                            // setup and goes straight to the finish.
                            if (result is Result.Failure) throw result.exception
                            val current = stateA
                            val low = current and 0x45
                            stateB = (low + ((current xor 0x45) or low)) % 128
                            false
                        }

                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    if (needsCollect) {
                        // The owner's source is the object the second reflective call runs on.
                        // Both reflective calls below rethrow the thrown exception's cause when it
                        // has one, so callers see the underlying error instead of the reflection
                        // wrapper.
                        val pauseSource = ChannelOwner.sourceOf(owner)
                        val table = keyBytes
                        val mapped: Any?
                        if (target != null) {
                            val seed = stateB
                            val doubled = ((seed xor 0x1b) or (seed and 0x1b)) shl 1
                            val negated = -((seed and 0x1b.inv()) or (0x1b and seed.inv()))
                            stateA = (((doubled or negated) shl 1) - (doubled xor negated)) % 128
                            mapped = try {
                                // The Method is taken from callbackThree.NativeCallbackActivity by
                                // id. If that gives null, it is resolved through callbackThree.e1
                                // with a name unpacked from keyBytes and no parameter types, then
                                // invoked on target with no arguments.
                                var fn: Any? = callbackThree.NativeCallbackActivity(-245504290)
                                if (fn == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val first = 5475 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                    val length = PointF.length(0.0f, 0.0f)
                                    val symbol = (13646 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                                    val third = 40 - TextUtils.indexOf("", "", 0, 0)
                                    val seedByte = (table!![9] - 1).toByte()
                                    val out = arrayOfNulls<Any>(1)
                                    unpackString(seedByte, seedByte, seedByte.toInt(), out)
                                    fn = callbackThree.e1(first, symbol, third, 1072065534, false, out[0] as String, arrayOf<Class<*>>())
                                }
                                (fn as Method).invoke(target)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val settled = stateA
                            stateB = DrawHelpers.wrappedSum(settled xor 0x40, (settled and 0x40) shl 1, -1, 128)
                        } else {
                            stateB = (stateA + 71) % 128
                            // With no receiver, the flow is requested with a null argument.
                            mapped = null
                        }
                        val flow = try {
                            val args = arrayOf<Any?>(mapped)
                            // This Method takes one String parameter and is invoked on the owner's
                            // source with mapped; its result is cast to Flow, so any other return
                            // type fails the cast.
                            var fn: Any? = callbackThree.NativeCallbackActivity(-1987897701)
                            if (fn == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val first = 3456 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                val symbol = (903 - KeyEvent.normalizeMetaState(0)).toChar()
                                val third = TextUtils.lastIndexOf("", '0', 0, 0) + 33
                                val seedByte = (table!![9] - 1).toByte()
                                val out = arrayOfNulls<Any>(1)
                                unpackString(seedByte, seedByte, seedByte.toInt(), out)
                                fn = callbackThree.e1(first, symbol, third, 1194892219, false, out[0] as String, arrayOf<Class<*>>(String::class.java))
                            }
                            (fn as Method).invoke(pauseSource, *args) as Flow<*>
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        val collect = CallbackTwoHandler(owner, target, null)
                        // label is set to 2 before the hand-off, so if FlowKt.e suspends, the next
                        // resume finishes in case 2 without requesting the flow again.
                        pause.label = 2
                        if (FlowKt.e(flow, collect, pause) === coroutineSuspended) {
                            val next = stateB + 35
                            stateA = next % 128
                            if (next % 2 != 0) {
                                val trap = 70 / 0
                            }
                            return coroutineSuspended
                        }
                    }
                    // Reached after case 2 or when FlowKt.e completes without suspending; in both
                    // cases the body's result is Unit.
                    val last = stateB
                    val flippedBits = (last and 0x7b.inv()) or (0x7b and last.inv())
                    val carry = (last and 0x7b) shl 1
                    stateA = (((flippedBits or carry) shl 1) - (carry xor flippedBits)) % 128
                    return Unit
                }
            }
        }

        @JvmStatic
        fun initKeyBytes() {
            // Called from the companion init, so the table is in place before any unpackString
            // call made from this class.
            keyBytes = byteArrayOf(80, 40, 118, 15, -3, 10, -1, -11, -2, 1, 7, -29, 30, -10)
        }
    }
}
