/*
 * A coroutine body that, when resumed, hands its owner screen and the value it was created with to
 * ScreenActivity.handleCallbackActivity. create, invoke and invokeSuspend each pack their
 * arguments and call dispatch with their own key pair, and the choose result picks one of four
 * paths. The invoke path builds a task through the create keys, then resumes it with
 * Result.success(Unit). The create path makes a new task on the same owner and stores the value in
 * activity. The resume path rethrows a failed result and otherwise calls the handler. The
 * remaining path forwards invoke-style arguments under other keys. stepCounter and phaseCounter
 * are shared by all tasks and rewritten on every path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uz.myid.android.sdk.callback10

import guard.Predicates
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import uz.myid.android.sdk.core.counters.CallTicker
import uz.myid.android.sdk.core.counters.StepTicker

class SuspendTask(
    @JvmField val owner: ScreenActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * create sets this on each new task. On resume it is cast to NativeCallbackActivity?, so a
     * value of any other type fails there with ClassCastException.
     */
    @JvmField var activity: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val args = arrayOf<Any?>(this, value, completion)
        // The create keys are 1365721044 and -1365721042 in beta and gamma. The invoke path reuses
        // this same pair to build its task.
        return dispatch(StepTicker.current(), 1365721044, -1365721042, args,
            StepTicker.current(), StepTicker.current(), StepTicker.current()) as Continuation<Unit>
    }

    override fun invoke(target: Any?, completion: Any?): Any? {
        val args = arrayOf<Any?>(this, target, completion)
        // The invoke keys 1607089903 and -1607089903 sum to 0.
        return dispatch(StepTicker.current(), 1607089903, -1607089903, args,
            StepTicker.current(), StepTicker.current(), StepTicker.current())
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val args = arrayOf<Any?>(this, result)
        // The resume keys are -663362074 and 663362077. The invoke path reuses them after create.
        return dispatch(StepTicker.current(), -663362074, 663362077, args,
            StepTicker.current(), StepTicker.current(), StepTicker.current())
    }

    companion object {
        /**
         * uidCounter and cachedUid belong only to getProcessUid. The counter is tested before it
         * is incremented, so call 0 reads the uid.
         */
        @JvmField var uidCounter = 0
        @JvmField var cachedUid = 0
        /**
         * The dispatch paths write these counters, each taken % 128. Their values never select the
         * route.
         */
        @JvmField var stepCounter = 0
        @JvmField var phaseCounter = 1

        // Routes invoke, create and resume through one keyed entry point.
        @JvmStatic
        fun dispatch(alpha: Int, beta: Int, gamma: Int, args: Array<Any?>, delta: Int, epsilon: Int, zeta: Int): Any? {
            // The masks mix alpha, beta and gamma and only feed the weighted sum given to
            // Predicates.choose.
            val notBeta = beta.inv()
            val notAlpha = alpha.inv()
            val edgeMask = (notBeta or gamma).inv()
            val notGamma = gamma.inv()
            val baseMask = notGamma or beta
            val coreMask = (baseMask or alpha).inv()
            val lowMask = (notBeta or notAlpha).inv() or edgeMask or coreMask
            val midMask = coreMask or (notBeta or notGamma or notAlpha).inv()
            val highMask = baseMask.inv() or edgeMask
            val mixed = Predicates.blend(zeta, -1595597844, -573665793 * epsilon + (beta + gamma + delta))
            val route = Predicates.choose(mixed, 1827733504,
                -1943733020 * zeta + (1405922725 * epsilon + (2143800411 * delta +
                    (highMask * 162 + (midMask * 324 + (lowMask * -324 + (gamma * 2143800249 + (beta * 2143800573 - 1595758))))))),
                -911933440,
                497221632 * mixed + (833617920 * zeta + (1316749312 * epsilon + (-377225216 * delta + (-1410634874 * highMask +
                    (1473697548 * midMask + (-1473697548 * lowMask + (1033409659 * gamma + (-1787860089 * beta + 959184896)))))))))
            // The routes map as follows: 1 is the invoke path at the bottom, 2 is create, 3 is
            // resume, and any other value forwards.
            if (route != 1) {
                if (route != 2) {
                    if (route != 3) {
                        val task = args[0] as SuspendTask
                        val target = args[1]
                        val completion = args[2]
                        val current = stepCounter
                        val flipped = (current and 0x4f.inv()) or (current.inv() and 0x4f)
                        val doubled = -(-((current and 0x4f) shl 1))
                        // flipped is current xor 0x4f and doubled is twice current and 0x4f, so
                        // phaseCounter becomes (stepCounter + 79) % 128. For example, 0 gives 79.
                        phaseCounter = ((flipped and doubled) + (doubled or flipped)) % 128
                        // The casts throw ClassCastException unless target is a
                        // NativeCallbackActivity? and completion is a Continuation. The call is
                        // forwarded with -1779780265 and 1779780266.
                        val forwardArgs = arrayOf<Any?>(task, target as NativeCallbackActivity?, completion as Continuation<*>?)
                        val outcome = dispatch(StepTicker.current(), -1779780265, 1779780266, forwardArgs,
                            StepTicker.current(), StepTicker.current(), StepTicker.current())
                        val next = phaseCounter
                        // -2 - inv(x) equals x - 1, so total is phaseCounter + 63. For example, 79
                        // gives 142, which % 128 is 14.
                        val total = -2 - (((next or 0x40) shl 1) - (next xor 0x40)).inv()
                        stepCounter = total % 128
                        if (total % 2 != 0) {
                            throw NullPointerException()
                        }
                        return outcome
                    }
                    val task = args[0] as SuspendTask
                    val outcome = args[1]
                    val current = phaseCounter
                    val common = current and 0x37
                    // The XOR term plus twice the AND term gives phaseCounter + 55. For example, 1
                    // gives 56.
                    val total = ((current or 0x37) and common.inv()) - (common shl 1).inv() - 1
                    stepCounter = total % 128
                    if (total % 2 == 0) {
                        val result = outcome as Result<Any?>
                        // A failed Result is rethrown here, so the handler never runs for a
                        // failure.
                        result.getOrThrow()
                        val target = task.activity as NativeCallbackActivity?
                        val host = task.owner
                        val chars = ScreenActivity.encodedChars
                        val callArgs = arrayOf<Any?>(host, target)
                        val firstTick = CallTicker.current()
                        val secondTick = CallTicker.current()
                        val thirdTick = CallTicker.current()
                        // The screen and the stored activity are passed with keys -982650558 and
                        // 982650615, and the handler's return value is discarded.
                        ScreenActivity.handleCallbackActivity(CallTicker.current(), thirdTick, -982650558, callArgs,
                            secondTick, 982650615, firstTick)
                        val unit = Unit
                        val next = stepCounter
                        // This is (stepCounter + 25) % 128. For example, 56 gives 81.
                        val sum = (next xor 0x1a) + ((next and 0x1a) shl 1) - 1
                        phaseCounter = sum % 128
                        if (sum % 2 == 0) {
                            val trap = 30 / 0
                        }
                        return unit
                    }
                    // This runs the same failure check and handler call as the even branch.
                    val result = outcome as Result<Any?>
                    result.getOrThrow()
                    val target = task.activity as NativeCallbackActivity?
                    val host = task.owner
                    val chars = ScreenActivity.encodedChars
                    val callArgs = arrayOf<Any?>(host, target)
                    val firstTick = CallTicker.current()
                    val secondTick = CallTicker.current()
                    val thirdTick = CallTicker.current()
                    ScreenActivity.handleCallbackActivity(CallTicker.current(), thirdTick, -982650558, callArgs,
                        secondTick, 982650615, firstTick)
                    throw NullPointerException()
                }
                val task = args[0] as SuspendTask
                val value = args[1]
                // The new task shares this task's owner but gets its own activity. The completion
                // is cast to Continuation<Any?>?.
                val completion = args[2] as Continuation<Any?>?
                val created = SuspendTask(task.owner, completion)
                created.activity = value
                val current = stepCounter
                val common = current and 0x39
                val rest = (current or 0x39) and common.inv()
                val carry = common shl 1
                // rest plus carry equals current + 57. For example, stepCounter 0 gives
                // phaseCounter 57.
                val total = ((rest or carry) shl 1) - (rest xor carry)
                phaseCounter = total % 128
                if (total % 2 == 0) {
                    throw NullPointerException()
                }
                return created
            }
            val task = args[0] as SuspendTask
            val target = args[1] as NativeCallbackActivity?
            val completion = args[2] as Continuation<*>?
            val current = phaseCounter
            // This gives stepCounter = (phaseCounter + 55) % 128. For example, 1 gives 56, which
            // is even.
            val sum = (current xor 0x38) + ((current and 0x38) shl 1) - 1
            stepCounter = sum % 128
            val parity = sum % 2
            val createArgs = arrayOfNulls<Any>(3)
            if (parity == 0) {
                createArgs[0] = task
                createArgs[1] = target
                createArgs[2] = completion
                // The create result is cast to SuspendTask? and paired with Result.success(Unit),
                // so the resume path's getOrThrow passes. This follows the
                // create-then-invokeSuspend order of a suspend lambda.
                val resumeArgs = arrayOf<Any?>(dispatch(StepTicker.current(), 1365721044, -1365721042, createArgs,
                    StepTicker.current(), StepTicker.current(), StepTicker.current()) as SuspendTask?, Result.success(Unit))
                return dispatch(StepTicker.current(), -663362074, 663362077, resumeArgs,
                    StepTicker.current(), StepTicker.current(), StepTicker.current())
            }
            createArgs[0] = task
            createArgs[1] = target
            createArgs[2] = completion
            val resumeArgs = arrayOf<Any?>(dispatch(StepTicker.current(), 1365721044, -1365721042, createArgs,
                StepTicker.current(), StepTicker.current(), StepTicker.current()) as SuspendTask?, Result.success(Unit))
            val first = StepTicker.current()
            val second = StepTicker.current()
            val third = StepTicker.current()
            val fourth = StepTicker.current()
            try {
                dispatch(first, -663362074, 663362077, resumeArgs, second, third, fourth)
            } catch (e: Throwable) {
                throw e
            }
            throw NullPointerException()
        }

        // Refreshes the cached process uid once every 9233017 calls.
        @JvmStatic
        fun getProcessUid(): Int = if (uidCounter++ % 9233017 == 0) {
            // android.os.Process.myUid supplies the cached value.
            cachedUid = android.os.Process.myUid()
            cachedUid
        } else cachedUid
    }
}
